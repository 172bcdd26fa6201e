package com.gu.huawei.adType;

import static com.gu.huawei.Recorder.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gu.huawei.AdManager;
import com.gu.huawei.RandomPorts;
import com.gu.huawei.Recorder;
import com.hihonor.adsdk.base.api.ExpressAd;
import com.hihonor.adsdk.base.bean.DislikeInfo;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashAndExpressAdTest {

    private Activity activity;
    private AdManager manager;
    private final Recorder callback = new Recorder();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.O000000o().O00000oo();
        manager = AdManager.O000000o();
    }

    @Test
    public void splashShowsCountsOneClickAndEndsOnSkip() throws Exception {
        manager.O000000o(activity, field(manager, SplashAdType.class).posId, callback);

        ViewGroup container2 = (ViewGroup) manager.splashContainer.getChildAt(0);
        View adView = container2.getChildAt(0);
        adView.performClick();
        adView.performClick();
        assertEquals(List.of("show", "click"), callback.calls);

        field(adView, ExpressAd.class).getAdListener().onAdSkip(0);
        assertNull(container2.getParent());
        assertEquals(List.of("show", "click", "close"), callback.calls);
        assertFalse(manager.isShowing);
    }

    @Test
    public void splashOfAnEmptySlotFailsAndLeavesNothing() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        new SplashAdType(manager).O000000o(activity, container, callback, RandomPorts.AdInfo.O000000o("", "{}"));

        assertEquals(List.of("failed 1"), callback.calls);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void templateEndsOnADislikePick() throws Exception {
        manager.O000000o(activity, field(manager, PictureTextExpressAdType.class).posId, callback);

        View adView = manager.bannerContainer.getChildAt(0);
        assertSame(field(manager, PictureTextExpressAdType.class).ad.getExpressAdView(), adView);
        assertEquals(List.of("show"), callback.calls);

        field(field(adView, ExpressAd.class), DislikeItemClickListener.class).onFeedItemClick(0, new DislikeInfo(), adView);
        assertNull(adView.getParent());
        assertEquals(List.of("show", "close"), callback.calls);
    }
}
