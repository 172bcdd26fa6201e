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
    public final void O000000o(Activity activity, ViewGroup container, GudaAdCallback loadCallback, RandomPorts.AdInfo adInfo) {
        this.container = container;
        O000000o(activity, loadCallback, adInfo);
        AdLoader.loadPictureText(activity, adInfo.adId, new PictureTextLoadListener(this));
    }

    @Override
    final void O000000o(int code, boolean isNew, int time) {
        super.O000000o(code, isNew, time);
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
            outer.O000000o(Integer.parseInt(errorCode), false, 0);
        }

        @Override
        public final void onAdLoaded(List<PictureTextExpressAd> list) {
            outer.ad = list.get(0);
            outer.ad.setAdListener(new PictureTextAdListener(this));
            outer.O000000o(outer.ad);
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
                outer.outer.O000000o(0, true, 0);
            }
        }
    }
}
