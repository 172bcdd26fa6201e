/*
 * Runs HostActivity under Robolectric as a JUnit test: setup drives it through create, start and
 * resume, and idling the main looper then runs what was posted, such as the feed ad's attach.
 */
package com.gu.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the plug-in as a game would: builds HostActivity and lets the main looper run.
 */
@RunWith(RobolectricTestRunner.class)
public class HostRunner {

    @Test
    public void run() {
        Robolectric.buildActivity(HostActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
