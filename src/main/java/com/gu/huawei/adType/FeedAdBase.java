package com.gu.huawei.adType;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gu.honor.widget.CustomVideoView;
import com.gu.huawei.AdManager;
import com.example.vivo_4424_adsdk.StringDecryptor;
import com.hihonor.adsdk.base.api.CustomVideo;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.adsdk.base.bean.DislikeInfo;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;
import com.hihonor.adsdk.base.widget.base.AdFlagCloseView;
import com.hihonor.adsdk.base.widget.download.HnDownloadButton;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;
import com.hihonor.adsdk.picturetextad.PictureTextAdRootView;

import guard.runtime.loader.NativeClassLoader;

/**
 * 原生广告基类
 */
public abstract class FeedAdBase extends BaseAd {

    /**
     * Package-private like the view fields below, so the nested listeners can reach it through
     * their outer reference.
     */
    PictureTextAdRootView rootView;

    // 必须在解密字符串之前注册本地方法
    static {
        NativeClassLoader.classesInit0(76);
    }

    /**
     * Keep these below the static block. Java runs static initializers in textual order, and that
     * order is what puts these cipher calls after classesInit0.
     */
    private static final String labelKey = StringDecryptor.cipher("92dd");
    private static final String valueKey = StringDecryptor.cipher("98");

    /**
     * Not final and set per instance. It starts false for every new ad object.
     */
    boolean videoStarted;

    ImageView coverView, iconView, logoView, dislikeView;

    //视频
    CustomVideoView videoView;

    TextView titleView, descView, brandView, actionView;

    AdFlagCloseView closeView;

    FrameLayout containerView;

    HnDownloadButton downloadButton;

    private native View O00000oo();

    public FeedAdBase(String posId, AdManager manager) {
        super(posId, manager);
    }

    private native void O000000o(int i, PictureTextExpressAd ad, boolean finished);

    public final native void O000000o(PictureTextExpressAd ad);

    public static native String O000000o(long i, long key);

    //////////内部类/////////
    static final class ClickListener implements View.OnClickListener {

        final FeedAdBase outer;

        static {
            NativeClassLoader.classesInit0(79);
        }

        ClickListener(FeedAdBase base) {
            outer = base;
        }

        @Override
        public final native void onClick(View view);
    }

    //广告 dislike 回调
    static final class DislikeCallback implements DislikeItemClickListener {

        final FeedAdBase outer;
        final boolean res;

        static {
            NativeClassLoader.classesInit0(78);
        }

        /**
         * res is fixed for the life of this callback. A different value needs a new instance.
         */
        DislikeCallback(FeedAdBase base, boolean res) {
            outer = base;
            this.res = res;
        }

        @Override
        public final native void onCancel();

        @Override
        public final native void onShow();

        @Override
        public final native void onFeedItemClick(int index, DislikeInfo info, View view);

    }

    //视频监听器
    static final class VideoProgressListener extends OnVideoPlayListener {

        final FeedAdBase outer;

        static {
            NativeClassLoader.classesInit0(83);
        }

        VideoProgressListener(FeedAdBase base) {
            outer = base;
        }

        @Override
        public final native void onVideoStart();

        @Override
        public final native void onVideoEnd();

        @Override
        public final native void onProgressUpdate(long current, long duration, long playedTime);
    }

    // 视频的点击监听器
    static final class VideoClickListener implements View.OnClickListener {

        final FeedAdBase outer;
        final CustomVideo customVideo;

        static {
            NativeClassLoader.classesInit0(82);
        }

        VideoClickListener(FeedAdBase base, CustomVideo video) {
            outer = base;
            customVideo = video;
        }

        @Override
        public final native void onClick(View view);
    }

    /**
     * Same fields as DislikeCallback, but it registers through its own classesInit0 index, so one
     * cannot stand in for the other.
     */
    static final class DislikeFeedCallback implements DislikeItemClickListener {

        final FeedAdBase outer;
        final boolean res;

        static {
            NativeClassLoader.classesInit0(81);
        }

        DislikeFeedCallback(FeedAdBase base, boolean res) {
            outer = base;
            this.res = res;
        }

        @Override
        public final native void onCancel();

        @Override
        public final native void onShow();

        @Override
        public final native void onFeedItemClick(int index, DislikeInfo item, View itemView);
    }

    /**
     * Holds a strong reference to the ad, so a posted task that has not yet run keeps the ad
     * reachable.
     */
    static final class ViewRefreshTask implements Runnable {

        final FeedAdBase outer;

        static {
            NativeClassLoader.classesInit0(80);
        }

        ViewRefreshTask(FeedAdBase base) {
            outer = base;
        }

        @Override
        public final native void run();
    }
}
