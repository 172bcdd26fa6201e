// Stand-in for the game-center SDK's anti-addiction callback: the SDK calls onExit when the
// player must leave the game.
package com.hihonor.gamecenter.gcjointsdk.sdk;

public interface AntiAddictionCallback {
    void onExit();
}
