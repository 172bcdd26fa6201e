// Stand-in for the ad SDK's picture-text load listener.
package com.hihonor.adsdk.base.api.feed;

import java.util.List;

public interface PictureTextAdLoadListener {
    void onFailed(String errorCode, String message);

    void onAdLoaded(List<PictureTextExpressAd> ads);
}
