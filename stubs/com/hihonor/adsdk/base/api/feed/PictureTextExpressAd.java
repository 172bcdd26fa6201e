// Stand-in for the ad SDK's picture-text ad: its texts and its video are made from the slot id.
package com.hihonor.adsdk.base.api.feed;

import android.content.Context;

import com.hihonor.adsdk.base.api.CustomVideo;
import com.hihonor.adsdk.base.api.ExpressAd;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;

public class PictureTextExpressAd extends ExpressAd {

    private DislikeItemClickListener dislikeListener;

    public PictureTextExpressAd(Context context, String slotId) {
        super(context, slotId);
    }

    public String getTitle() {
        return "Title of " + getSlotId();
    }

    public String getDescription() {
        return "Description of " + getSlotId();
    }

    public String getBrand() {
        return "Brand of " + getSlotId();
    }

    public CustomVideo getCustomVideo() {
        return new CustomVideo("content://ads/video/" + getSlotId());
    }

    public void setDislikeItemClickListener(DislikeItemClickListener listener) {
        dislikeListener = listener;
    }
}
