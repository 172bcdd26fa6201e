/*
 * Tests RewardAdType, shown through AdManager before each test, so every test starts mid-show.
 * Show and reward are reported as soon as show returns, while close comes only after the main
 * looper runs.
 */
package com.gu.huawei.adType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.support.sdk.Guda;
import com.gu.huawei.AdFlowTest;
import com.hihonor.adsdk.base.api.reward.RewardExpressAd;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class RewardAdTypeTest extends AdFlowTest {

    private RewardAdType reward;

    @Before
    public void show() throws Exception {
        reward = field(manager, RewardAdType.class);
        manager.O000000o(activity, reward.posId, this);
    }

    private Activity otherActivity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aWatchRewardsThenClosesAndLetsGo() throws Exception {
        assertEquals(List.of("show", "reward"), calls);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("show", "reward", "close"), calls);
        // The close also hands Guda a JSON object holding the keys checked here.
        assertTrue(Guda.otherAdJson.has("ce9bdd"));
        assertTrue(Guda.otherAdJson.getBoolean("cb9efa19f5e477d92e488f"));

        // An activity started after the close gets no click listener, so the handler stops
        // watching new activities once the show has ended.
        assertFalse(otherActivity().findViewById(android.R.id.content).hasOnClickListeners());
    }

    @Test
    public void aVideoErrorFailsWithItsCode() throws Exception {
        // A video error from the ad's status listener fails the show with the error's own code, 3
        // here.
        field(reward.rewardAd, RewardExpressAd.RewardAdStatusListener.class).onVideoError(3);
        assertEquals(List.of("show", "reward", "failed 3"), calls);
    }

    @Test
    public void aClickOnTheAdsActivityCounts() {
        Activity adActivity = otherActivity();
        assertFalse(calls.contains("click"));
        adActivity.findViewById(android.R.id.content).performClick();
        assertTrue(calls.contains("click"));
    }
}
