// Stand-in for the ad SDK's ad event listener; each event does nothing unless overridden.
package com.hihonor.adsdk.base.callback;

public class AdListener {

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdSkip(int code) {
    }
}
