package com.gu.huawei.adType;

import com.gu.huawei.AdManager;

/**
 * Feed-style handler bound to the position id "pictureText"; behaviour comes from FeedAdBase.
 */
public final class PictureTextAd extends FeedAdBase {

    public PictureTextAd(AdManager am) {
        super("pictureText", am);
    }
}
