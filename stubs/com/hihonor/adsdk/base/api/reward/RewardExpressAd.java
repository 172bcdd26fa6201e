// Stand-in for the ad SDK's reward video ad: show plays the whole watch at once.
package com.hihonor.adsdk.base.api.reward;

import android.app.Activity;

import com.hihonor.adsdk.base.callback.AdListener;

public final class RewardExpressAd {

    private AdListener adListener;
    private RewardAdStatusListener statusListener;

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void setRewardAdStatusListener(RewardAdStatusListener listener) {
        statusListener = listener;
    }

    /**
     * Every event fires at once in a fixed order, and onVideoError never fires, unlike a real ad
     * during playback.
     */
    public void show(Activity activity) {
        statusListener.onRewardAdOpened();
        adListener.onAdImpression();
        statusListener.onRewarded(new RewardItem());
        statusListener.onRewardAdClosed();
        adListener.onAdClosed();
    }

    public interface RewardAdStatusListener {
        void onRewarded(RewardItem item);

        void onRewardAdOpened();

        void onVideoError(int code);

        void onRewardAdClosed();
    }
}
