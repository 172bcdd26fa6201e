package com.gu.huawei.adType;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gu.honor.widget.CustomVideoView;
import com.gu.huawei.AdManager;
import com.gu.huawei.RandomPorts;
import com.gu.mobilead.GudaAdCallback;
import com.example.vivo_4424_adsdk.StringDecryptor;
import com.hihonor.adsdk.base.AdLoader;
import com.hihonor.adsdk.base.api.CustomVideo;
import com.hihonor.adsdk.base.api.feed.PictureTextAdLoadListener;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.adsdk.base.bean.DislikeInfo;
import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;
import com.hihonor.adsdk.base.widget.base.AdFlagCloseView;
import com.hihonor.adsdk.base.widget.download.HnDownloadButton;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;
import com.hihonor.adsdk.picturetextad.PictureTextAdRootView;

import guard.runtime.loader.NativeClassLoader;

import java.util.List;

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

    // Builds the ad's views, every one inside rootView.
    private View createRootView() {
        rootView = new PictureTextAdRootView(activity);
        View[] views = {coverView = new ImageView(activity), iconView = new ImageView(activity),
                logoView = new ImageView(activity), dislikeView = new ImageView(activity),
                videoView = new CustomVideoView(activity), titleView = new TextView(activity),
                descView = new TextView(activity), brandView = new TextView(activity), actionView = new TextView(activity),
                closeView = new AdFlagCloseView(activity), containerView = new FrameLayout(activity),
                downloadButton = new HnDownloadButton(activity)};
        for (View view : views) {
            rootView.addView(view);
        }
        return rootView;
    }

    public FeedAdBase(String posId, AdManager manager) {
        super(posId, manager);
    }

    private native void O000000o(int i, PictureTextExpressAd ad, boolean finished);

    @Override
    public void show(Activity activity, ViewGroup container, GudaAdCallback callback, RandomPorts.AdInfo adInfo) {
        super.show(activity, container, callback, adInfo);
        AdLoader.loadPictureText(activity, adInfo.adId, new FeedLoadListener(this));
    }

    @Override
    void end(int code, boolean isSuccess, int time) {
        removeFromParent(rootView);
        report(code, isSuccess);
    }

    // Renders the ad in the container.
    public final void render(PictureTextExpressAd ad) {
        container.addView(createRootView());
        rootView.setAd(ad);
        titleView.setText(ad.getTitle());
        descView.setText(ad.getDescription());
        brandView.setText(ad.getBrand());
        closeView.setOnClickListener(new ClickListener(this));
        CustomVideo video = ad.getCustomVideo();
        ad.setDislikeItemClickListener(video != null ? new DislikeFeedCallback(this, true) : new DislikeCallback(this, true));
        if (video != null) {
            videoView.setOnVideoPlayListener(new VideoProgressListener(this));
            videoView.setOnClickListener(new VideoClickListener(this, video));
            videoView.setMute(adInfo.isMuted);
            videoView.setCustomVideo(video);
            if (adInfo.isAutoPlay) {
                videoView.start();
            }
        }
    }

    public static String progressText(long position, long duration) {
        return labelKey + position + valueKey + duration;
    }

    static final class FeedLoadListener implements PictureTextAdLoadListener {

        final FeedAdBase outer;

        FeedLoadListener(FeedAdBase base) {
            outer = base;
        }

        @Override
        public final void onFailed(String errorCode, String message) {
            outer.end(Integer.parseInt(errorCode), false, 0);
        }

        @Override
        public final void onAdLoaded(List<PictureTextExpressAd> list) {
            PictureTextExpressAd ad = list.get(0);
            ad.setAdListener(new FeedAdListener(outer));
            outer.render(ad);
        }
    }

    static final class FeedAdListener extends AdListener {

        final FeedAdBase outer;

        FeedAdListener(FeedAdBase base) {
            outer = base;
        }

        @Override
        public final void onAdImpression() {
            outer.callback.onAdShow();
        }

        @Override
        public final void onAdClicked() {
            outer.callback.onAdClick();
        }

        @Override
        public final void onAdClosed() {
            outer.end(0, true, 0);
        }
    }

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
        public final void onClick(View view) {
            outer.end(0, true, 0);
        }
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
        public final void onCancel() {
        }

        @Override
        public final void onShow() {
        }

        @Override
        public final void onFeedItemClick(int index, DislikeInfo info, View view) {
            if (res) {
                outer.end(0, true, 0);
            }
        }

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
        public final void onVideoStart() {
            outer.coverView.setVisibility(View.GONE);
            outer.videoStarted = true;
        }

        @Override
        public final void onVideoEnd() {
            outer.coverView.setVisibility(View.VISIBLE);
        }

        @Override
        public final void onProgressUpdate(long current, long duration, long playedTime) {
            outer.adManager.handler.post(new ViewRefreshTask(outer));
        }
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
        public final void onClick(View view) {
            outer.videoView.setCustomVideo(customVideo);
            outer.videoView.start();
        }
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
        public final void onCancel() {
            outer.videoView.start();
        }

        @Override
        public final void onShow() {
            outer.videoView.pause();
        }

        @Override
        public final void onFeedItemClick(int index, DislikeInfo item, View itemView) {
            if (res) {
                outer.end(0, true, 0);
            }
        }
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
        public final void run() {
            outer.actionView.setText(progressText(outer.videoView.getCurrentPosition(), outer.videoView.getDuration()));
        }
    }
}
