// Stand-in for the ad SDK's video playback listener; each event does nothing unless overridden.
package com.hihonor.adsdk.common.video;

public class OnVideoPlayListener {

    public void onVideoStart() {
    }

    public void onVideoEnd() {
    }

    public void onProgressUpdate(long position, long bufferPercent, long duration) {
    }
}
