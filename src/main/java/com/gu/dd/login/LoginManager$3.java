/*
 * Answers the game center's anti-addiction exit request by calling LoginManager.ԩ;
 * LoginManagerTest expects the game's activity to finish.
 */
package com.gu.dd.login;

import com.hihonor.gamecenter.gcjointsdk.sdk.AntiAddictionCallback;

/**
 * The game center asks the player to leave: the game is left.
 */
final class LoginManager$3 implements AntiAddictionCallback {

    @Override
    public final void onExit() {
        LoginManager.ԩ();
    }
}
