/*
 * Tests the feed-style handlers that render picture-text ads. It checks which layer each
 * position's view lands in and that the texts come from the ad. It also checks video playback and
 * muting. Finally, it checks that a close or a dislike pick ends the show with onAdClose.
 */
package com.gu.huawei.adType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.gu.huawei.AdFlowTest;
import com.gu.huawei.AdManager;
import com.gu.huawei.RandomPorts;
import com.hihonor.adsdk.base.api.ExpressAd;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;

import org.junit.Test;
import org.robolectric.shadows.ShadowVideoView;

import java.util.List;

public class FeedAdTest extends AdFlowTest {

    /**
     * Shows a BannerAd directly, not through AdManager, in a fresh content container, with AdInfo
     * asking for autoplay and mute, so video tests start from a playing, muted video.
     */
    private BannerAd showVideoAd() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        BannerAd banner = new BannerAd(manager);
        banner.show(activity, container, this,
                RandomPorts.AdInfo.parse(banner.posId, "{\"isAutoPlay\":true,\"isMuted\":true}"));
        return banner;
    }

    @Test
    public void pictureTextShowsItsTextsAndEndsOnClose() throws Exception {
        // Uses the handler AdManager holds, so its views are the ones the show filled.
        PictureTextAdType adType = field(manager, PictureTextAdType.class);
        manager.O000000o(activity, adType.posId, this);

        assertSame(adType.rootView, manager.bannerContainer.getChildAt(0));
        // The ad is read back from the root view; its title and description must appear unchanged
        // in the handler's text views.
        PictureTextExpressAd ad = (PictureTextExpressAd) field(adType.rootView, ExpressAd.class);
        assertEquals(ad.getTitle(), adType.titleView.getText().toString());
        assertEquals(ad.getDescription(), adType.descView.getText().toString());
        assertEquals(List.of("show"), calls);

        // The close view ends the show: the root is detached and close is reported once, after
        // show.
        adType.closeView.performClick();
        assertNull(adType.rootView.getParent());
        assertEquals(List.of("show", "close"), calls);
    }

    @Test
    public void eachPositionLandsInItsLayer() throws Exception {
        // Interstitial and banner each add one child to their own layer, and pictureText's root
        // ends up first in the banner layer.
        manager.O000000o(activity, "interstitial", this);
        assertEquals(1, manager.interstitialContainer.getChildCount());
        manager.O000000o(activity, "banner", this);
        assertEquals(1, manager.bannerContainer.getChildCount());
        manager.O000000o(activity, "pictureText", this);
        assertSame(field(manager, PictureTextAd.class).rootView, manager.bannerContainer.getChildAt(0));

        FrameLayout hostGroup = new FrameLayout(activity);
        // A feed show adds nothing to the host group at once. After the looper runs, the group
        // holds interstitialAdHandler's root, so the feed position uses that handler and attaches
        // in a posted task.
        manager.O000000o(activity, this, hostGroup, "feed");
        assertEquals(0, hostGroup.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(manager.interstitialAdHandler.rootView, hostGroup.getChildAt(0));
    }

    @Test
    public void videoAdPlaysMutedAndShowsItsProgress() {
        // With autoplay the show starts the video; on prepare, mute sets volume 0 and the cover is
        // hidden.
        BannerAd banner = showVideoAd();
        ShadowVideoView video = shadowOf(banner.videoView);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        video.setDuration(30000);
        MediaPlayer player = new MediaPlayer();
        video.getOnPreparedListener().onPrepared(player);
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        assertEquals(View.GONE, banner.coverView.getVisibility());

        // A click on the paused video starts it again. After the looper runs, the action view
        // shows progressText for 2000 of 30000.
        banner.videoView.seekTo(2000);
        banner.videoView.pause();
        banner.videoView.performClick();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FeedAdBase.progressText(2000, 30000), banner.actionView.getText().toString());
    }

    @Test
    public void dislikePausesAndPickEnds() throws Exception {
        BannerAd banner = showVideoAd();
        // The dislike listener is the one the handler registered on the ad held by the root view.
        DislikeItemClickListener dislike = field(field(banner.rootView, ExpressAd.class), DislikeItemClickListener.class);
        ShadowVideoView video = shadowOf(banner.videoView);

        // Opening the dislike list pauses the video and cancelling resumes it; picking an item
        // ends the show like a close.
        dislike.onShow();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        dislike.onCancel();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        dislike.onFeedItemClick(0, null, null);
        assertNull(banner.rootView.getParent());
        assertEquals(List.of("show", "close"), calls);
    }
}
