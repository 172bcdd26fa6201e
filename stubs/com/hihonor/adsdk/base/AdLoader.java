// Stand-in for the ad SDK's loader (an ad service, not rebuilt): an empty slot id answers
// onFailed("1", ...), any other a new ad for that slot, at once.
package com.hihonor.adsdk.base;

import android.content.Context;
import android.text.TextUtils;

import com.hihonor.adsdk.base.api.feed.PictureTextAdLoadListener;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.adsdk.base.api.reward.RewardAdLoadListener;
import com.hihonor.adsdk.base.api.reward.RewardExpressAd;
import com.hihonor.adsdk.base.api.splash.SplashAdLoadListener;
import com.hihonor.adsdk.base.api.splash.SplashExpressAd;

import java.util.Collections;

public final class AdLoader {

    private static final String NO_SLOT = "1";

    public static void loadSplash(Context context, String slotId, SplashAdLoadListener listener) {
        if (TextUtils.isEmpty(slotId)) {
            listener.onFailed(NO_SLOT, "empty slot id");
        } else {
            listener.onLoadSuccess(new SplashExpressAd(context, slotId));
        }
    }

    public static void loadReward(Context context, String slotId, RewardAdLoadListener listener) {
        if (TextUtils.isEmpty(slotId)) {
            listener.onFailed(NO_SLOT, "empty slot id");
        } else {
            listener.onLoadSuccess(new RewardExpressAd());
        }
    }

    public static void loadPictureText(Context context, String slotId, PictureTextAdLoadListener listener) {
        if (TextUtils.isEmpty(slotId)) {
            listener.onFailed(NO_SLOT, "empty slot id");
        } else {
            listener.onAdLoaded(Collections.singletonList(new PictureTextExpressAd(context, slotId)));
        }
    }
}
