// Stand-in for the ad SDK's root view of an ad: once it has its ad and is attached to a window,
// whichever comes last, it tells the ad's listener of the impression; clicked, of the click.
package com.hihonor.adsdk.picturetextad;

import android.content.Context;
import android.widget.FrameLayout;

import com.hihonor.adsdk.base.api.ExpressAd;
import com.hihonor.adsdk.base.callback.AdListener;

public class PictureTextAdRootView extends FrameLayout {

    private ExpressAd ad;

    public PictureTextAdRootView(Context context) {
        super(context);
        setOnClickListener(view -> {
            AdListener listener = listener();
            if (listener != null) {
                listener.onAdClicked();
            }
        });
    }

    public void setAd(ExpressAd ad) {
        this.ad = ad;
        if (isAttachedToWindow()) {
            impression();
        }
    }

    private AdListener listener() {
        return ad == null ? null : ad.getAdListener();
    }

    private void impression() {
        AdListener listener = listener();
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        impression();
    }
}
