/*
 * Receives the game center's init result. Either way LoginManager.initializing is cleared first.
 * Success continues with runLoginStep; failure dismisses the progress dialog, tells the host
 * onFailure and shows the retry dialog.
 */
package com.gu.dd.login;

import com.hihonor.gamecenter.gcjointsdk.sdk.InitCallback;

/**
 * The game center's answer to init: success finishes the login, failure offers a new try.
 */
final class LoginManager$4 implements InitCallback {

    @Override
    public final void onSuccess() {
        LoginManager.initializing = false;
        LoginManager.runLoginStep();
    }

    @Override
    public final void onFailure(int code, String message) {
        LoginManager.initializing = false;
        LoginManager.getProgressDialog().dismiss();
        LoginManager.loginCallback.onFailure();
        LoginManager.showLoginFailedDialog();
    }
}
