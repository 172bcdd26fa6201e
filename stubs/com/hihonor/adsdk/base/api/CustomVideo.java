// Stand-in for the ad SDK's video of an ad.
package com.hihonor.adsdk.base.api;

public final class CustomVideo {

    private final String videoUrl;

    public CustomVideo(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
