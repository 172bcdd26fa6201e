// Stand-in for the host ad framework's callback, which the host hands to each show.
package com.gu.mobilead;

public interface GudaAdCallback {
    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdReward();

    void onAdFailed(int code);
}
