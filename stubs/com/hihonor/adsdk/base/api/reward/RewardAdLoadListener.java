// Stand-in for the ad SDK's reward load listener.
package com.hihonor.adsdk.base.api.reward;

public interface RewardAdLoadListener {
    void onFailed(String errorCode, String message);

    void onLoadSuccess(RewardExpressAd ad);
}
