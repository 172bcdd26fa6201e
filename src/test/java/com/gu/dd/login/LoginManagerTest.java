/*
 * Tests LoginManager's login flow under Robolectric. Before each test a fresh activity is handed
 * to LoginManager through its non-public static method, and LoginManager.Ԩ is run so no login from
 * an earlier test carries over in the static state. The callback counts successes and failures.
 * keptLoginState reads the login state LoginManager writes to the activity's shared preferences.
 */
package com.gu.dd.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

    private Activity activity;
    private int successes;
    private int failures;
    /**
     * Counts each outcome so a test can check that exactly one callback fired per attempt.
     */
    private final LoginManager.LoginCallback callback = new LoginManager.LoginCallback() {
        @Override
        public void onSuccess() {
            successes++;
        }

        @Override
        public void onFailure() {
            failures++;
        }
    };

    @Before
    public void giveActivity() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Method give = LoginManager.class.getDeclaredMethod("Ϳ", Activity.class);
        give.setAccessible(true);
        give.invoke(null, activity);
        // Ԩ is the call the logout test checks; running it here clears what an earlier test's
        // login left behind.
        LoginManager.Ԩ();
    }

    private int keptLoginState() {
        // Reads "loginState" from the "young_database_gu" preferences, 0 when absent; it is 1
        // after a successful login and 0 again after Ԩ.
        return activity.getSharedPreferences("young_database_gu", Context.MODE_PRIVATE).getInt("loginState", 0);
    }

    @Test
    public void loginWithAppIdSucceedsAndIsKept() {
        LoginManager.Ϳ("app", "channel", callback);

        // The progress dialog is the latest dialog created and is already dismissed when Ϳ
        // returns, so the whole login ran within the call.
        ProgressDialog progress = LoginManager.getProgressDialog();
        assertEquals(progress, ShadowDialog.getLatestDialog());
        assertFalse(progress.isShowing());
        assertEquals(1, successes);
        assertTrue(LoginManager.isLoginDone());
        assertEquals(1, keptLoginState());

        // A further login through the no-argument Ϳ reuses the same progress dialog instead of
        // building a new one.
        LoginManager.Ϳ();
        assertEquals(progress, LoginManager.getProgressDialog());
    }

    @Test
    public void loginWithoutAppIdFailsAndOffersANewTry() {
        // An empty app id makes the login fail once, leaving done false and the failure dialog
        // showing.
        LoginManager.Ϳ("", "channel", callback);

        assertEquals(1, failures);
        assertFalse(LoginManager.isLoginDone());
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(failed.isShowing());
        ProgressDialog first = LoginManager.getProgressDialog();

        // The positive button is the retry through LoginManager$5; after the looper runs, the new
        // attempt has built a new progress dialog and, with the id still empty, failed again, so
        // failures reaches 2.
        failed.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotSame(first, LoginManager.getProgressDialog());
        assertEquals(2, failures);
    }

    @Test
    public void logoutClearsAndExitLeavesTheGame() {
        LoginManager.Ϳ("app", "channel", callback);

        LoginManager.Ԩ();
        assertFalse(LoginManager.isLoginDone());
        assertEquals(0, keptLoginState());

        // LoginManager$3 is built directly to play the game center's exit request.
        new LoginManager$3().onExit();
        assertTrue(activity.isFinishing());
    }
}
