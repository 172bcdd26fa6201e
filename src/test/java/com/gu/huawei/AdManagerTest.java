/*
 * Tests AdManager itself and two of its data classes. It covers how AdManager handles an unknown
 * position, the layers it adds for banner, interstitial and splash shows, and the methods that
 * take them off. It also covers AdInfo's JSON parsing and AdSlot's toString.
 */
package com.gu.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gu.huawei.adType.SplashAdType;
import com.gu.huawei.model.AdSlot;

import org.junit.Test;

import java.util.List;

public class AdManagerTest extends AdFlowTest {

    @Test
    public void unknownPositionFailsWithoutALayer() {
        // The decor's child count is taken before the show so the test can prove no layer was
        // added.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int decorChildren = decor.getChildCount();

        manager.O000000o(activity, "unknown", this);

        assertSame(manager, AdManager.O000000o());
        // An unknown position fails with code -1, keeps the same shared instance and leaves
        // isShowing false.
        assertEquals(List.of("failed -1"), calls);
        assertEquals(decorChildren, decor.getChildCount());
        assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        assertFalse(manager.isShowing);
    }

    @Test
    public void closeMethodsTakeTheirLayersOff() throws Exception {
        manager.O000000o(activity, "banner", this);
        manager.O000000o(activity, "interstitial", this);
        // The splash id is read from the handler AdManager holds rather than written here.
        manager.O000000o(activity, field(manager, SplashAdType.class).posId, this);
        FrameLayout banner = manager.bannerContainer;
        FrameLayout interstitial = manager.interstitialContainer;
        FrameLayout splash = manager.splashContainer;
        // The banner layer goes into the content view, while interstitial and splash layers sit on
        // the decor view above the content.
        assertSame(activity.findViewById(android.R.id.content), banner.getParent());
        assertSame(activity.getWindow().getDecorView(), interstitial.getParent());
        assertSame(activity.getWindow().getDecorView(), splash.getParent());
        assertTrue(manager.isShowing);

        // O00000Oo, O00000o0 and O00000o each detach one layer: banner, interstitial and splash in
        // that order.
        manager.O00000Oo();
        assertNull(banner.getParent());
        manager.O00000o0();
        assertNull(interstitial.getParent());
        manager.O00000o();
        assertNull(splash.getParent());

        manager.O00000oo();
        assertNotSame(manager, AdManager.O000000o());
    }

    @Test
    public void adInfoReadsItsFieldsFromJson() {
        // The id comes from the first argument, so the JSON "adId" value "other" is dropped.
        // 12345678901 is past int range and is read as a long. Missing keys keep defaults, e.g.
        // isAutoPlay false.
        RandomPorts.AdInfo info = RandomPorts.AdInfo.parse("slot",
                "{\"adId\":\"other\",\"priority\":3,\"isMuted\":true,\"title\":\"Sale\",\"timestamp\":12345678901}");
        assertEquals("slot", info.adId);
        assertEquals(3, info.priority);
        assertTrue(info.isMuted);
        assertEquals("Sale", info.title);
        assertEquals(12345678901L, info.timestamp);
        assertFalse(info.isAutoPlay);

        // Text that isn't JSON still yields an AdInfo with the given id and defaults: priority 0,
        // title null.
        RandomPorts.AdInfo plain = RandomPorts.AdInfo.parse("slot", "not json");
        assertEquals("slot", plain.adId);
        assertEquals(0, plain.priority);
        assertNull(plain.title);
    }

    @Test
    public void adSlotShowsItsFields() {
        AdSlot slot = new AdSlot();
        slot.slotId = "s1";
        slot.slotType = AdSlot.TYPE_BANNER;
        slot.weight = 7;
        String text = slot.toString();
        // TYPE_BANNER shows as 131; the text itself is the assertion message, so a failure prints
        // it.
        assertTrue(text, text.contains("slotId=s1") && text.contains("slotType=131") && text.contains("weight=7"));
    }
}
