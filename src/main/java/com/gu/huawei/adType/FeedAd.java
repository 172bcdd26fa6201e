package com.gu.huawei.adType;

import com.gu.huawei.AdManager;

/**
 * Feed-style handler bound to the position id "feed"; all behaviour comes from FeedAdBase.
 */
public final class FeedAd extends FeedAdBase {

    public FeedAd(AdManager am) {
        super("feed", am);
    }
}
