// Stand-in for the ad SDK's close mark of an ad.
package com.hihonor.adsdk.base.widget.base;

import android.content.Context;
import android.view.View;

public class AdFlagCloseView extends View {

    public AdFlagCloseView(Context context) {
        super(context);
    }
}
