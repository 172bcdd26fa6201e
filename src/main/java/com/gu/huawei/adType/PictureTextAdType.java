package com.gu.huawei.adType;

import android.app.Activity;
import android.view.ViewGroup;

import com.example.vivo_4424_adsdk.StringDecryptor;
import com.gu.huawei.AdManager;
import com.gu.huawei.RandomPorts;
import com.gu.mobilead.GudaAdCallback;
import com.hihonor.adsdk.base.AdLoader;
import com.hihonor.adsdk.base.api.feed.PictureTextAdLoadListener;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.adsdk.base.callback.AdListener;

import java.util.List;

import guard.runtime.loader.NativeClassLoader;

/**
 * 原生图片广告
 */
public final class PictureTextAdType extends FeedAdBase {

    /**
     * Private, so only this class and its nested classes can read or replace it.
     */
    private PictureTextExpressAd ad;

    static {
        NativeClassLoader.classesInit0(27);
    }

    public PictureTextAdType(AdManager am) {
        // Superclass initialization runs first, so FeedAdBase's static block, then this class's,
        // have both run before this argument is evaluated.
        super(StringDecryptor.cipher("ea82c71ee8dd"), am);
    }

    @Override
    public final void show(Activity activity, ViewGroup container, GudaAdCallback callback, RandomPorts.AdInfo adInfo) {
        this.container = container;
        show(activity, callback, adInfo);
        AdLoader.loadPictureText(activity, adInfo.adId, new PictureTextLoadListener(this));
    }

    @Override
    final void end(int code, boolean isSuccess, int time) {
        super.end(code, isSuccess, time);
    }

    /**
     * The listener nested inside reaches the ad type only through outer.outer, so both references
     * must stay set.
     */
    static final class PictureTextLoadListener implements PictureTextAdLoadListener {

        final PictureTextAdType outer;

        static {
            NativeClassLoader.classesInit0(1);
        }

        PictureTextLoadListener(PictureTextAdType adType) {
            outer = adType;
        }

        @Override
        public final void onFailed(String errorCode, String message) {
            outer.end(Integer.parseInt(errorCode), false, 0);
        }

        @Override
        public final void onAdLoaded(List<PictureTextExpressAd> list) {
            outer.ad = list.get(0);
            outer.ad.setAdListener(new PictureTextAdListener(this));
            outer.render(outer.ad);
        }

        static final class PictureTextAdListener extends AdListener {
            /**
             * Per listener instance. Every new listener starts with this false.
             */
            private boolean hasClick;

            final PictureTextLoadListener outer;

            static {
                NativeClassLoader.classesInit0(53);
            }

            PictureTextAdListener(PictureTextLoadListener listener) {
                outer = listener;
            }

            @Override
            public final void onAdImpression() {
                outer.outer.callback.onAdShow();
            }

            @Override
            public final void onAdClicked() {
                if (!hasClick) {
                    hasClick = true;
                    outer.outer.callback.onAdClick();
                }
            }

            @Override
            public final void onAdClosed() {
                outer.outer.end(0, true, 0);
            }
        }
    }
}
