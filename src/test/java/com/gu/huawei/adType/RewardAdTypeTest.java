package com.gu.huawei.adType;

import static com.gu.huawei.Recorder.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.support.sdk.Guda;
import com.gu.huawei.AdManager;
import com.gu.huawei.Recorder;
import com.hihonor.adsdk.base.api.reward.RewardExpressAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardAdTypeTest {

    private Activity activity;
    private RewardAdType reward;
    private final Recorder callback = new Recorder();

    @Before
    public void show() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.O000000o().O00000oo();
        AdManager manager = AdManager.O000000o();
        reward = field(manager, RewardAdType.class);
        manager.O000000o(activity, reward.posId, callback);
    }

    private Activity otherActivity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aWatchRewardsThenClosesAndLetsGo() throws Exception {
        assertEquals(List.of("show", "reward"), callback.calls);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("show", "reward", "close"), callback.calls);
        assertTrue(Guda.otherAdJson.has("ce9bdd"));
        assertTrue(Guda.otherAdJson.getBoolean("cb9efa19f5e477d92e488f"));

        assertFalse(otherActivity().findViewById(android.R.id.content).hasOnClickListeners());
    }

    @Test
    public void aVideoErrorFailsWithItsCode() throws Exception {
        field(reward.rewardAd, RewardExpressAd.RewardAdStatusListener.class).onVideoError(3);
        assertEquals(List.of("show", "reward", "failed 3"), callback.calls);
    }

    @Test
    public void aClickOnTheAdsActivityCounts() {
        Activity adActivity = otherActivity();
        assertFalse(callback.calls.contains("click"));
        adActivity.findViewById(android.R.id.content).performClick();
        assertTrue(callback.calls.contains("click"));
    }
}
