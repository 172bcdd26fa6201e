// Stand-in for the ad SDK's template ad, shared by its splash and picture-text ads: one view per
// ad, which tells the ad's listener of its impression when attached and of each click.
package com.hihonor.adsdk.base.api;

import android.content.Context;
import android.view.View;

import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.picturetextad.PictureTextAdRootView;

public class ExpressAd {

    private final Context context;
    private final String slotId;
    private AdListener adListener;
    private View expressAdView;

    protected ExpressAd(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    protected final String getSlotId() {
        return slotId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public View getExpressAdView() {
        if (expressAdView == null) {
            PictureTextAdRootView view = new PictureTextAdRootView(context);
            view.setAd(this);
            expressAdView = view;
        }
        return expressAdView;
    }
}
