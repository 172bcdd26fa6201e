// Stand-in for the game-center SDK's init parameters.
package com.hihonor.gamecenter.gcjointsdk.sdk;

public final class AppParams {

    final String appId;
    final AntiAddictionCallback antiAddictionCallback;

    private AppParams(Builder builder) {
        appId = builder.appId;
        antiAddictionCallback = builder.antiAddictionCallback;
    }

    public static final class Builder {
        private String appId;
        private AntiAddictionCallback antiAddictionCallback;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAntiAddictionCallback(AntiAddictionCallback callback) {
            antiAddictionCallback = callback;
            return this;
        }

        public AppParams build() {
            return new AppParams(this);
        }
    }
}
