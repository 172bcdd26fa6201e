// Stand-in for the game-center SDK's init callback.
package com.hihonor.gamecenter.gcjointsdk.sdk;

public interface InitCallback {
    void onSuccess();

    void onFailure(int code, String message);
}
