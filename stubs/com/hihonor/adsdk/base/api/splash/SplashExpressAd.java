// Stand-in for the ad SDK's splash ad.
package com.hihonor.adsdk.base.api.splash;

import android.content.Context;

import com.hihonor.adsdk.base.api.ExpressAd;

public final class SplashExpressAd extends ExpressAd {

    public SplashExpressAd(Context context, String slotId) {
        super(context, slotId);
    }
}
