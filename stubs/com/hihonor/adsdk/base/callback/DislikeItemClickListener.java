// Stand-in for the ad SDK's listener of the dislike dialog.
package com.hihonor.adsdk.base.callback;

import android.view.View;

import com.hihonor.adsdk.base.bean.DislikeInfo;

public interface DislikeItemClickListener {
    void onCancel();

    void onShow();

    void onFeedItemClick(int index, DislikeInfo info, View view);
}
