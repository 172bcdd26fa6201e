package com.gu.huawei.adType;

import com.gu.huawei.AdManager;

/**
 * Feed-style handler bound to the position id "interstitial"; behaviour comes from FeedAdBase.
 */
public final class InterstitialAd extends FeedAdBase {

    public InterstitialAd(AdManager am) {
        super("interstitial", am);
    }
}
