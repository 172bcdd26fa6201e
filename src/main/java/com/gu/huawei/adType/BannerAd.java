/*
 * Feed-style handler bound to the position id "banner"; all behaviour comes from FeedAdBase.
 */
package com.gu.huawei.adType;

import com.gu.huawei.AdManager;

public final class BannerAd extends FeedAdBase {

    public BannerAd(AdManager am) {
        super("banner", am);
    }
}
