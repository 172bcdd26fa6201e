/*
 * Tests CustomVideoView through the listener it reports to. Each test builds the view in a fresh
 * activity, sets a content URI, and records every listener call in heard as "start", "end" or
 * position/buffer/duration. ShadowVideoView fires the prepared, completion and error listeners the
 * view registered, in place of a real player.
 */
package com.gu.honor.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;

import com.hihonor.adsdk.common.video.OnVideoPlayListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomVideoViewTest {

    private final List<String> heard = new ArrayList<>();
    private CustomVideoView view;
    private ShadowVideoView shadow;
    /**
     * Never started; it only receives the volumes the view sets once prepared.
     */
    private final MediaPlayer player = new MediaPlayer();

    @Before
    public void buildView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new CustomVideoView(activity);
        activity.setContentView(view);
        view.setOnVideoPlayListener(new OnVideoPlayListener() {
            @Override
            public void onVideoStart() {
                heard.add("start");
            }

            @Override
            public void onVideoEnd() {
                heard.add("end");
            }

            @Override
            public void onProgressUpdate(long position, long bufferPercent, long duration) {
                heard.add(position + "/" + bufferPercent + "/" + duration);
            }
        });
        view.setVideoURI(Uri.parse("content://ads/video/1"));
        shadow = shadowOf(view);
    }

    @Test
    public void playingReportsProgressEachSecondUntilPaused() {
        // With a 30000 ms duration, position 1500 and one second of looper time, heard gets start
        // plus two progress reports with buffer 0: one at start and one a second later. The
        // shadow's position does not advance, so both read 1500.
        shadow.setDuration(30000);
        shadow.getOnPreparedListener().onPrepared(player);
        view.seekTo(1500);
        view.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(List.of("start", "1500/0/30000", "1500/0/30000"), heard);

        // Three more seconds after pause add no entry, so pausing stops the repeating report.
        view.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(3, heard.size());
    }

    @Test
    public void muteSetsThePreparedPlayersVolume() {
        // Mute set before prepare is applied when the player arrives. Later setMute calls change
        // that same player's volume at once, 0 when muted and 1 otherwise.
        view.setMute(true);
        shadow.getOnPreparedListener().onPrepared(player);
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);

        view.setMute(false);
        assertEquals(1f, shadowOf(player).getLeftVolume(), 0f);
        view.setMute(true);
        assertEquals(0f, shadowOf(player).getRightVolume(), 0f);
    }

    @Test
    public void completionAndErrorEndTheVideo() {
        // Completion and error each report end; onError returns true, telling the player the error
        // was handled.
        shadow.getOnCompletionListener().onCompletion(player);
        assertTrue(shadow.getOnErrorListener().onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
        assertEquals(List.of("end", "end"), heard);
    }
}
