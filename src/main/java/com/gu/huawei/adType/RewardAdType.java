package com.gu.huawei.adType;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.android.support.sdk.Guda;
import com.example.vivo_4424_adsdk.StringDecryptor;
import com.gu.huawei.AdManager;
import com.gu.huawei.RandomPorts;
import com.gu.huawei.callback.ActionCallback;
import com.gu.mobilead.GudaAdCallback;
import com.gu.mobileada.GudaAd;
import com.hihonor.adsdk.base.AdLoader;
import com.hihonor.adsdk.base.api.reward.RewardAdLoadListener;
import com.hihonor.adsdk.base.api.reward.RewardExpressAd;
import com.hihonor.adsdk.base.api.reward.RewardItem;
import com.hihonor.adsdk.base.callback.AdListener;

import guard.runtime.loader.NativeClassLoader;

import org.json.JSONException;
import org.json.JSONObject;

public final class RewardAdType extends BaseAd {

    RewardExpressAd rewardAd;

    Activity activity2;

    /**
     * One object per ad instance, created with it. saveTime and saveFlag both write into it, and
     * each sync sends every key collected so far, not only the one just written.
     */
    JSONObject otherAdJson = new JSONObject();

    static {
        NativeClassLoader.classesInit0(50);
    }

    // The watch ended, rewarded or not.
    private void onWatchEnded(boolean success) {
        saveFlag(this, success);
        if (success) {
            callback.onAdReward();
        }
    }

    // Loads the ad of the slot.
    private void load() {
        AdLoader.loadReward(activity, adInfo.adId, new RewardLoadListener(this));
    }

    public RewardAdType(AdManager am) {
        super(StringDecryptor.cipher("ea82c71ee8c177"), am);
    }

    /**
     * Each setter returns the value it stores, e.g. setActivity(t, a) stores a in t.activity2 and
     * returns a, so the assignment can be used inline.
     */
    private static Activity setActivity(RewardAdType adType, Activity activity) {
        adType.activity2 = activity;
        return activity;
    }

    private static RewardExpressAd setRewardAd(RewardAdType adType, RewardExpressAd ad) {
        adType.rewardAd = ad;
        return ad;
    }

    private static Activity getActivity(RewardAdType adType) {
        return adType.activity2;
    }

    private static RewardExpressAd getRewardAd(RewardAdType adType) {
        return adType.rewardAd;
    }

    // 记录当前时间并同步给 Guda
    static void saveTime(RewardAdType adType) {
        try {
            adType.otherAdJson.put(StringDecryptor.cipher("ce9bdd"), System.currentTimeMillis());
            Guda.setOtherAdJsonObect(adType.otherAdJson, GudaAd.mClassLoader);
        } catch (JSONException e) {}
    }

    // 记录标志位并同步给 Guda
    static void saveFlag(RewardAdType adType, boolean value) {
        // Stored as a JSON boolean under one fixed key, so repeated calls overwrite. Like
        // saveTime, a JSONException skips both the put and the sync silently.
        try {
            adType.otherAdJson.put(StringDecryptor.cipher("cb9efa19f5e477d92e488f"), value);
            Guda.setOtherAdJsonObect(adType.otherAdJson, GudaAd.mClassLoader);
        } catch (JSONException e) {}
    }

    @Override
    public final void show(Activity activity, GudaAdCallback callback, RandomPorts.AdInfo adInfo) {
        super.show(activity, callback, adInfo);
        setActivity(this, activity);
        lifecycleCallbacks = new ActivityLifecycleListener(this);
        activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        load();
    }

    @Override
    final void end(int code, boolean isSuccess, int time) {
        activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        report(code, isSuccess);
    }

    /**
     * While an ActivityLifecycleListener is registered with the Application, its outer reference
     * keeps this ad type reachable until it is unregistered.
     */
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    static final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

        final RewardAdType outer;

        static {
            NativeClassLoader.classesInit0(89);
        }

        ActivityLifecycleListener(RewardAdType adType) {
            outer = adType;
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public final void onActivityStarted(Activity activity) {
        }

        // The activity in front is the ad's; a click on it counts as a click on the ad.
        @Override
        public final void onActivityResumed(Activity activity) {
            setActivity(outer, activity);
            if (activity != outer.activity) {
                activity.findViewById(android.R.id.content).setOnClickListener(new RewardClickListener(this));
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
        }

        @Override
        public final void onActivityStopped(Activity activity) {
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
        }

        /**
         * Reaches the ad type only through outer.outer. Its natives are registered when this class
         * is first initialized, separately from the listener that contains it.
         */
        static final class RewardClickListener implements View.OnClickListener {
            final ActivityLifecycleListener outer;

            static {
                NativeClassLoader.classesInit0(56);
            }

            RewardClickListener(ActivityLifecycleListener listener) {
                outer = listener;
            }

            @Override
            public final void onClick(View view) {
                outer.outer.callback.onAdClick();
            }
        }
    }

    /**
     * adData, runnable and rewarded start as null, null and false for every listener. They are per
     * instance and not shared across ads.
     */
    static final class RewardAdListener extends AdListener {
        private ActionCallback adData;
        private boolean rewarded;
        private Runnable runnable;

        final RewardAdType outer;

        static {
            NativeClassLoader.classesInit0(87);
        }

        RewardAdListener(RewardAdType adType) {
            outer = adType;
        }

        @Override
        public final void onAdImpression() {
            outer.callback.onAdShow();
        }

        @Override
        public final void onAdClicked() {
            outer.callback.onAdClick();
        }

        private void endShow() {
            outer.end(0, true, 0);
        }

        @Override
        public final void onAdClosed() {
            runnable = new RewardTask(this);
            outer.adManager.handler.post(runnable);
        }

        /**
         * Holds the listener, which holds the ad type, so a posted task keeps both reachable until
         * it runs.
         */
        static final class RewardTask implements Runnable {
            final RewardAdListener outer;

            static {
                NativeClassLoader.classesInit0(54);
            }

            RewardTask(RewardAdListener listener) {
                outer = listener;
            }

            @Override
            public final void run() {
                outer.endShow();
            }
        }
    }

    static final class RewardLoadListener implements RewardAdLoadListener {

        final RewardAdType outer;

        static {
            NativeClassLoader.classesInit0(85);
        }

        RewardLoadListener(RewardAdType adType) {
            outer = adType;
        }

        @Override
        public final void onFailed(String errorCode, String message) {
            outer.end(Integer.parseInt(errorCode), false, 0);
        }

        @Override
        public final void onLoadSuccess(RewardExpressAd rewardExpressAd) {
            setRewardAd(outer, rewardExpressAd);
            rewardExpressAd.setAdListener(new RewardAdListener(outer));
            rewardExpressAd.setRewardAdStatusListener(new RewardStatusListener(outer));
            rewardExpressAd.show(getActivity(outer));
        }
    }

    static final class RewardStatusListener implements RewardExpressAd.RewardAdStatusListener {

        final RewardAdType outer;

        static {
            NativeClassLoader.classesInit0(84);
        }

        RewardStatusListener(RewardAdType adType) {
            outer = adType;
        }

        @Override
        public final void onRewarded(RewardItem rewardItem) {
            outer.onWatchEnded(true);
        }

        @Override
        public final void onRewardAdOpened() {
            saveTime(outer);
        }

        @Override
        public final void onVideoError(int i) {
            outer.end(i, false, 0);
        }

        @Override
        public final void onRewardAdClosed() {
        }
    }
}
