// Stand-in for the game-center SDK's entry point (a sign-in service, not rebuilt): init answers
// at once, a failure for an empty app id and a success for any other.
package com.hihonor.gamecenter.gcjointsdk.sdk;

import android.app.Application;
import android.text.TextUtils;

public final class GCJointSdk {

    // The stand-in needs nothing of the application.
    public static void setApplication(Application app) {
    }

    public static void init(AppParams params, InitCallback callback) {
        if (TextUtils.isEmpty(params.appId)) {
            callback.onFailure(-1, "empty app id");
        } else {
            callback.onSuccess();
        }
    }
}
