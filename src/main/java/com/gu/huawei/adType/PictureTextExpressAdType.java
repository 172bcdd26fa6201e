package com.gu.huawei.adType;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.example.vivo_4424_adsdk.StringDecryptor;
import com.gu.huawei.AdManager;
import com.gu.huawei.RandomPorts;
import com.gu.mobilead.GudaAdCallback;
import com.hihonor.adsdk.base.AdLoader;
import com.hihonor.adsdk.base.api.feed.PictureTextAdLoadListener;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.adsdk.base.bean.DislikeInfo;
import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;

import java.util.List;

import guard.runtime.loader.NativeClassLoader;

/**
 * 原生模板广告
 */
public final class PictureTextExpressAdType extends BaseAd {

    /**
     * Package-private and also reachable through getAd and setAd. It is null until an ad is
     * stored.
     */
    PictureTextExpressAd ad;

    static {
        NativeClassLoader.classesInit0(29);
    }

    public PictureTextExpressAdType(AdManager am) {
        // This class's static block has already run, because creating the instance initializes the
        // class before the constructor body is reached.
        super(StringDecryptor.cipher("ea82c71ee8c7"), am);
    }

    private static PictureTextExpressAd getAd(PictureTextExpressAdType adType) {
        return adType.ad;
    }

    /**
     * Returns the value it stores, so the assignment can be used inline.
     */
    private static PictureTextExpressAd setAd(PictureTextExpressAdType adType, PictureTextExpressAd ad) {
        adType.ad = ad;
        return ad;
    }

    @Override
    public final void show(Activity activity, ViewGroup container, GudaAdCallback callback, RandomPorts.AdInfo adInfo) {
        super.show(activity, container, callback, adInfo);
        AdLoader.loadPictureText(activity, adInfo.adId, new PictureTextExpressLoadListener(this));
    }

    @Override
    final void end(int code, boolean isSuccess, int time) {
        if (getAd(this) != null) {
            removeFromParent(getAd(this).getExpressAdView());
        }
        report(code, isSuccess);
    }

    /**
     * Each instance is tied to one ad type through outer. The two listeners nested here reach that
     * ad type only through outer.outer.
     */
    static final class PictureTextExpressLoadListener implements PictureTextAdLoadListener {

        final PictureTextExpressAdType outer;

        static {
            NativeClassLoader.classesInit0(31);
        }

        PictureTextExpressLoadListener(PictureTextExpressAdType adType) {
            outer = adType;
        }

        @Override
        public final void onFailed(String errorCode, String message) {
            outer.end(Integer.parseInt(errorCode), false, 0);
        }

        @Override
        public final void onAdLoaded(List<PictureTextExpressAd> list) {
            PictureTextExpressAd ad = setAd(outer, list.get(0));
            ad.setAdListener(new PictureTextExpressAdListener(this));
            ad.setDislikeItemClickListener(new PictureTextExpressDislikeListener(this));
            outer.container.addView(ad.getExpressAdView());
        }

        /**
         * Registers its natives through its own classesInit0 index, only when first used,
         * separately from the load listener that contains it.
         */
        static final class PictureTextExpressAdListener extends AdListener {

            final PictureTextExpressLoadListener outer;

            static {
                NativeClassLoader.classesInit0(58);
            }

            PictureTextExpressAdListener(PictureTextExpressLoadListener listener) {
                outer = listener;
            }

            @Override
            public final void onAdImpression() {
                outer.outer.callback.onAdShow();
            }

            @Override
            public final void onAdClicked() {
                outer.outer.callback.onAdClick();
            }

            @Override
            public final void onAdClosed() {
                outer.outer.end(0, true, 0);
            }
        }

        /**
         * Separate from the dislike callbacks in FeedAdBase, since this class does not extend
         * FeedAdBase. It registers through its own classesInit0 index.
         */
        static final class PictureTextExpressDislikeListener implements DislikeItemClickListener {

            final PictureTextExpressLoadListener outer;

            static {
                NativeClassLoader.classesInit0(57);
            }

            PictureTextExpressDislikeListener(PictureTextExpressLoadListener listener) {
                outer = listener;
            }

            @Override
            public final void onCancel() {
            }

            @Override
            public final void onShow() {
            }

            @Override
            public final void onFeedItemClick(int i, DislikeInfo dislikeInfo, View view) {
                outer.outer.end(0, true, 0);
            }
        }
    }
}
