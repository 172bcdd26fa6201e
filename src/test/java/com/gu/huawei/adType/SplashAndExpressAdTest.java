/*
 * Tests the splash and template handlers. It covers a splash shown through AdManager, a splash of
 * an empty slot id, and a template ad ended by a dislike pick. Each test checks the views left
 * behind and the exact callback order.
 */
package com.gu.huawei.adType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gu.huawei.AdFlowTest;
import com.gu.huawei.RandomPorts;
import com.hihonor.adsdk.base.api.ExpressAd;
import com.hihonor.adsdk.base.bean.DislikeInfo;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;

import org.junit.Test;

import java.util.List;

public class SplashAndExpressAdTest extends AdFlowTest {

    @Test
    public void splashShowsCountsOneClickAndEndsOnSkip() throws Exception {
        manager.O000000o(activity, field(manager, SplashAdType.class).posId, this);

        // The splash layer holds an inner container whose first child is the ad's view.
        ViewGroup container2 = (ViewGroup) manager.splashContainer.getChildAt(0);
        View adView = container2.getChildAt(0);
        // Two clicks give one click callback; only the first is passed on.
        adView.performClick();
        adView.performClick();
        assertEquals(List.of("show", "click"), calls);

        // A skip from the ad's listener detaches the inner container, reports close and clears
        // isShowing.
        field(adView, ExpressAd.class).getAdListener().onAdSkip(0);
        assertNull(container2.getParent());
        assertEquals(List.of("show", "click", "close"), calls);
        assertFalse(manager.isShowing);
    }

    @Test
    public void splashOfAnEmptySlotFailsAndLeavesNothing() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        // An empty slot id makes the load fail with code "1", which reaches the host as
        // onAdFailed(1) with nothing added to the container.
        new SplashAdType(manager).show(activity, container, this, RandomPorts.AdInfo.parse("", "{}"));

        assertEquals(List.of("failed 1"), calls);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void templateEndsOnADislikePick() throws Exception {
        manager.O000000o(activity, field(manager, PictureTextExpressAdType.class).posId, this);

        View adView = manager.bannerContainer.getChildAt(0);
        // The banner layer shows the very view the template handler's ad returns.
        assertSame(field(manager, PictureTextExpressAdType.class).ad.getExpressAdView(), adView);
        assertEquals(List.of("show"), calls);

        // A dislike pick with a DislikeInfo detaches the view and reports close after show.
        field(field(adView, ExpressAd.class), DislikeItemClickListener.class).onFeedItemClick(0, new DislikeInfo(), adView);
        assertNull(adView.getParent());
        assertEquals(List.of("show", "close"), calls);
    }
}
