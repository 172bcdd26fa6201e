/*
 * Keeps the app's login state in static fields and drives a one-time login through the game center
 * SDK. Ϳ(Activity) stores the activity and opens private preferences. Ϳ(id, key, callback) records
 * the app id, channel and callback and then calls Ϳ(), which posts startLogin to the UI thread
 * unless login is already done. startLogin shows a progress dialog that cannot be cancelled and
 * starts SDK init with listener objects. runLoginStep leads to ֏, which marks login done, saves
 * the state, dismisses the dialog and calls onSuccess. The activity must be set before Ϳ(),
 * startLogin or ԩ run, and preferences before Ԩ or ֏, because all of them read those fields
 * without null checks.
 */
package com.gu.dd.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.gu.pt.NativeUtil;
import com.hihonor.gamecenter.gcjointsdk.sdk.AppParams;
import com.hihonor.gamecenter.gcjointsdk.sdk.GCJointSdk;

public final class LoginManager {

    /**
     * Name of the preferences file that Ϳ(Application) opens in private mode; Ԩ and ֏ write to it
     * through the shared editor.
     */
    private static final String DATABASE_NAME = "young_database_gu";
    protected static Activity activity;
    protected static String appId;
    protected static String token;
    protected static String userName;
    protected static String sessionId;
    protected static SharedPreferences prefs;
    protected static SharedPreferences.Editor prefsEditor;
    protected static String extraData;
    protected static String returnUrl;
    protected static int loginType;
    protected static int retryCount;
    protected static int loginState;
    protected static LoginCallback loginCallback;
    protected static String channelId;
    protected static String packageName;
    public static String version;
    public static boolean initializing;
    private static boolean loginDone;
    private static ProgressDialog progressDialog;

    static {
        NativeUtil.classesInit0(50);
        appId = "";
        token = "";
        userName = "";
        sessionId = "";
        extraData = "";
        returnUrl = "";
        loginType = 2;
        retryCount = 0;
        loginState = 0;
        channelId = "";
        packageName = "";
        version = "";
        initializing = false;
        loginDone = false;
    }

    /**
     * The check reads only loginDone, which is set in ֏, so calls made while a login is still
     * running each post another startLogin. runOnUiThread matters because startLogin creates and
     * shows a dialog.
     */
    public static void Ϳ() {
        if (!isLoginDone()) {
            activity.runOnUiThread(LoginManager::startLogin);
        }
    }

    protected static void Ϳ(final Activity activity) {
        LoginManager.activity = activity;
        Ϳ(activity.getApplication());
    }

    protected static void Ϳ(final Application application) {
        // The editor is created once and cached; Ԩ and ֏ both write through it.
        prefs = application.getSharedPreferences(DATABASE_NAME, Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        packageName = application.getPackageName();
    }

    public static void Ϳ(final String id, final String key, final LoginCallback callback) {
        appId = id;
        channelId = key;
        loginCallback = callback;
        Ϳ();
    }

    // Logs out: the next Ϳ() logs in again.
    public static void Ԩ() {
        loginDone = false;
        loginState = 0;
        // clear() removes every key in the file, including the loginState and appId written by ֏.
        // apply() writes in the background.
        prefsEditor.clear().apply();
    }

    // Leaves the game.
    public static void ԩ() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        activity.finish();
    }

    // Shows a blocking progress dialog and initializes the game center SDK.
    static void startLogin() {
        // Each call replaces the field with a new dialog; ԩ and ֏ dismiss only the dialog held at
        // that moment.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("\u6b63\u5728\u767b\u5f55\u8bf7\u7a0d\u540e...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        GCJointSdk.setApplication(activity.getApplication());
        // The flag is raised just before init; nothing in this class lowers it again.
        initializing = true;
        // The SDK reports init results and anti-addiction events through the two listener classes
        // passed here, not through a return value.
        GCJointSdk.init(new AppParams.Builder().setAppId(appId).setAntiAddictionCallback(new LoginManager$3()).build(),
                new LoginManager$4());
    }

    static boolean isLoginDone() {
        return loginDone;
    }

    static boolean markLoginDone() {
        // Only Ԩ() clears the flag, and the return value is always true.
        loginDone = true;
        return true;
    }

    static void runLoginStep() {
        ֏();
    }

    static ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    static void showLoginFailedDialog() {
        new Dialog(activity).setCancelable(false);
        // The alert cannot be dismissed with back, so its one button, handled by LoginManager$5,
        // is the only way out.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("\u767b\u9646\u5931\u8d25,\u8bf7\u91cd\u65b0\u767b\u5f55\u6e38\u620f");
        builder.setTitle("\u63d0\u793a");
        builder.setCancelable(false);
        builder.setPositiveButton("\u767b\u9646", new LoginManager$5());
        builder.show();
    }

    private static void ֏() {
        markLoginDone();
        loginState = 1;
        // Persists state 1 together with the app id; apply() writes in the background.
        prefsEditor.putInt("loginState", loginState).putString("appId", appId).apply();
        // Needs startLogin to have run first, because progressDialog and loginCallback are read
        // without null checks.
        progressDialog.dismiss();
        loginCallback.onSuccess();
    }

    private static native void ؠ();

    private static native void ހ();

    private static native void ށ();

    public interface LoginCallback {
        void onSuccess();

        void onFailure();
    }
}
