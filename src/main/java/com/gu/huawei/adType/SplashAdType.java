package com.gu.huawei.adType;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.vivo_4424_adsdk.StringDecryptor;
import com.gu.huawei.AdManager;
import com.gu.huawei.RandomPorts;
import com.gu.mobilead.GudaAdCallback;
import com.hihonor.adsdk.base.AdLoader;
import com.hihonor.adsdk.base.api.splash.SplashAdLoadListener;
import com.hihonor.adsdk.base.api.splash.SplashExpressAd;
import com.hihonor.adsdk.base.callback.AdListener;

import guard.runtime.loader.NativeClassLoader;

public final class SplashAdType extends BaseAd {

    /**
     * Separate from the container argument of show. It is null until assigned, and
     * getContainer returns it as is.
     */
    FrameLayout container2;

    static {
        NativeClassLoader.classesInit0(8);
    }

    public SplashAdType(AdManager manager) {
        super(StringDecryptor.cipher("ea82c71ee8c051"), manager);
    }

    @Override
    public final void show(Activity activity, ViewGroup container, GudaAdCallback callback, RandomPorts.AdInfo adInfo) {
        super.show(activity, container, callback, adInfo);
        container2 = new FrameLayout(activity);
        container.addView(container2);
        AdLoader.loadSplash(activity, adInfo.adId, new SplashLoadListener(this));
    }

    @Override
    final void end(int code, boolean isSuccess, int time) {
        removeFromParent(getContainer(this));
        report(code, isSuccess);
    }

    /**
     * Static accessor that takes the instance explicitly. It returns null if container2 was never
     * set.
     */
    private static FrameLayout getContainer(SplashAdType adType) {
        return adType.container2;
    }

    /**
     * 加载回调类
     */
    static final class SplashLoadListener implements SplashAdLoadListener {

        final SplashAdType outer;

        static {
            NativeClassLoader.classesInit0(2);
        }

        SplashLoadListener(SplashAdType adType) {
            outer = adType;
        }

        @Override
        public final void onLoadSuccess(SplashExpressAd splashExpressAd) {
            splashExpressAd.setAdListener(new SplashAdListener(this, splashExpressAd));
            getContainer(outer).addView(splashExpressAd.getExpressAdView());
        }

        @Override
        public final void onFailed(String errorCode, String message) {
            outer.end(Integer.parseInt(errorCode), false, 0);
        }

        /**
         * Binds exactly one SplashExpressAd at construction. Every event this listener handles
         * refers to that ad, so each loaded ad needs its own listener.
         */
        static final class SplashAdListener extends AdListener {

            /**
             * Starts false for every new listener and is not shared between ads.
             */
            private boolean isClick;

            final SplashLoadListener outer;
            final SplashExpressAd splashAd;

            static {
                NativeClassLoader.classesInit0(61);
            }

            SplashAdListener(SplashLoadListener adType, SplashExpressAd ad) {
                outer = adType;
                splashAd = ad;
            }


            private void endShow() {
                splashAd.setAdListener(null);
                outer.outer.end(0, true, 0);
            }

            @Override
            public final void onAdImpression() {
                outer.outer.callback.onAdShow();
            }

            @Override
            public final void onAdClicked() {
                if (!isClick) {
                    isClick = true;
                    outer.outer.callback.onAdClick();
                }
            }

            @Override
            public final void onAdSkip(int code) {
                endShow();
            }

            @Override
            public final void onAdClosed() {
                endShow();
            }
        }
    }
}
