/*
 * Positive button of the login failure dialog: counts one more retry in LoginManager.retryCount,
 * then starts the whole login over.
 */
package com.gu.dd.login;

import android.content.DialogInterface;

/**
 * The failure dialog's button: a new try.
 */
final class LoginManager$5 implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LoginManager.retryCount++;
        LoginManager.startLogin();
    }
}
