// Stand-in for the ad SDK's download button.
package com.hihonor.adsdk.base.widget.download;

import android.content.Context;
import android.widget.TextView;

public class HnDownloadButton extends TextView {

    public HnDownloadButton(Context context) {
        super(context);
    }
}
