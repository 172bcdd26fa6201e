/*
 * Plays the host game as a runnable example. onCreate puts an empty FrameLayout on screen, hands
 * this activity to LoginManager through a non-public static method, then logs in with fixed app
 * and channel ids. Only a successful login leads to showAds. showAds takes the shared AdManager,
 * shows one ad for every entry of POSITIONS, then shows a feed ad into the FrameLayout. Each show
 * gets its own PrintingCallback, so every printed line names the position it came from.
 */
package com.gu.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.gu.dd.login.LoginManager;
import com.gu.huawei.AdManager;
import com.gu.mobilead.GudaAdCallback;

import java.lang.reflect.Method;

/**
 * Does the host's part: gives LoginManager the game's activity, logs in, then shows each kind of
 * ad, printing every callback with the position it came from.
 */
public class HostActivity extends Activity {

    /**
     * The position ids are the strings the code gives its ad types, as the stand-in StringDecryptor
     * returns them.
     */
    private static final String[][] POSITIONS = {
            {"splash", "ea82c71ee8c051"}, {"reward", "ea82c71ee8c177"}, {"native", "ea82c71ee8dd"},
            {"template", "ea82c71ee8c7"}, {"banner", "banner"}, {"interstitial", "interstitial"},
            {"picture-text", "pictureText"}};

    /**
     * Host view for the feed ad; it is also the content view, so a feed ad added to it is on
     * screen.
     */
    private FrameLayout feedGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedGroup = new FrameLayout(this);
        setContentView(feedGroup);
        try {
            // The activity must reach LoginManager before the login call below; the method that
            // takes it is found by name and made accessible, and the null receiver works only
            // because it is static.
            Method giveActivity = LoginManager.class.getDeclaredMethod("Ϳ", Activity.class);
            giveActivity.setAccessible(true);
            giveActivity.invoke(null, this);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, including an exception thrown inside the method (wrapped as
            // InvocationTargetException), stops onCreate.
            throw new IllegalStateException(e);
        }
        // Ads follow only onSuccess; onFailure just prints, and any new try is left to the dialog
        // LoginManager puts up on failure.
        LoginManager.Ϳ("example-app", "example-channel", new LoginManager.LoginCallback() {
            @Override
            public void onSuccess() {
                System.out.println("login: onSuccess");
                showAds();
            }

            @Override
            public void onFailure() {
                System.out.println("login: onFailure");
            }
        });
    }

    /**
     * Starts every show at once without waiting for one to end; the feed ad uses the overload that
     * also takes the host container and the position name.
     */
    private void showAds() {
        AdManager manager = AdManager.O000000o();
        for (String[] position : POSITIONS) {
            // position[1] is the id handed to AdManager, while position[0] only labels the output,
            // so the banner entry prints lines starting "banner banner: ".
            manager.O000000o(this, position[1], new PrintingCallback(position[0] + " " + position[1]));
        }
        manager.O000000o(this, new PrintingCallback("feed"), feedGroup, "feed");
    }

    /**
     * Prints each callback as label, colon, call, e.g. "feed: onAdFailed -1" for a failed feed
     * show.
     */
    static final class PrintingCallback implements GudaAdCallback {
        private final String position;

        PrintingCallback(String position) {
            this.position = position;
        }

        private void print(String call) {
            System.out.println(position + ": " + call);
        }

        @Override
        public void onAdShow() {
            print("onAdShow");
        }

        @Override
        public void onAdClick() {
            print("onAdClick");
        }

        @Override
        public void onAdClose() {
            print("onAdClose");
        }

        @Override
        public void onAdReward() {
            print("onAdReward");
        }

        @Override
        public void onAdFailed(int code) {
            print("onAdFailed " + code);
        }
    }
}
