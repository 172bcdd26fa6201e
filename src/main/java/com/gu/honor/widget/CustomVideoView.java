/*
 * A VideoView that plays a CustomVideo's URL and reports start, progress and end to an
 * OnVideoPlayListener. When the player is prepared, the view keeps the MediaPlayer, applies the
 * stored mute flag, reports start and begins the progress loop. Completion and errors both report
 * end. updateProgress posts a CustomVideoView$4 on the main-looper handler, which calls it again a
 * second later, so ticks continue only while the view is visible and playing; the first check that
 * fails ends the loop. start() begins the loop again, and losing window focus pauses playback.
 */
package com.gu.honor.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.example.vivo_4424_adsdk.StringDecryptor;
import com.hihonor.adsdk.base.api.CustomVideo;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;

import shield.runtime.loader.NativeClassLoader;

public class CustomVideoView extends VideoView {

    private static final String TAG;
    /**
     * Bound to the main looper, so progress ticks and listener callbacks run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Uri videoUri;
    /**
     * Kept so that a setMute call made before preparation still takes effect when onPrepared
     * applies it.
     */
    private boolean muted;

    private OnVideoPlayListener videoPlayListener;
    private CustomVideo customVideo;
    private MediaPlayer mediaPlayer;

    static {
        NativeClassLoader.classesInit0(34);
        TAG = StringDecryptor.cipher("e198da05f5fe77d92e488ffc3b6335");
    }

    public CustomVideoView(Context context) {
        this(context, null);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            static {
                NativeClassLoader.classesInit0(75);
            }

            @Override
            public final void onPrepared(MediaPlayer mediaPlayer) {
                setMediaPlayer(CustomVideoView.this, mediaPlayer);
                // Volume can only be set once the player exists, which is why the stored flag is
                // applied again here.
                setMute(muted);
                OnVideoPlayListener listener = getVideoPlayListener(CustomVideoView.this);
                if (listener != null) {
                    listener.onVideoStart();
                }
                updateProgress(CustomVideoView.this);
            }
        });
        setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            static {
                NativeClassLoader.classesInit0(73);
            }

            @Override
            public final void onCompletion(MediaPlayer mediaPlayer) {
                videoEnded();
            }
        });
        setOnErrorListener(new MediaPlayer.OnErrorListener() {
            static {
                NativeClassLoader.classesInit0(72);
            }

            @Override
            public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
                videoEnded();
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener as well, and onVideoEnd is reported once.
                return true;
            }
        });
        // Places the video surface above the window so that views under it do not hide it.
        setZOrderOnTop(true);
        setZOrderMediaOverlay(true);
    }

    static MediaPlayer setMediaPlayer(CustomVideoView view, MediaPlayer player) {
        view.mediaPlayer = player;
        return player;
    }

    // Reports playback progress and reschedules itself every second while visible and playing.
    static void updateProgress(CustomVideoView view) {
        if (view.getVisibility() == VISIBLE && view.isPlaying()) {
            long position = view.getCurrentPosition();
            long duration = view.getDuration();
            // getDuration gives -1 while the length is unknown. For example, -1 falls back to the
            // MediaPlayer's own duration, or to 0 before preparation, while 30000 is used as it
            // is.
            long total = duration <= 0L ? view.getMediaDuration() : duration;
            // Each tick posts one new runnable; a start() call while a loop is already running
            // begins a second chain.
            view.handler.postDelayed(new CustomVideoView$4(view), 1000L);
            OnVideoPlayListener listener = view.videoPlayListener;
            if (listener != null) {
                listener.onProgressUpdate(position, view.getBufferPercentage(), total);
            }
        }
    }

    static boolean setMuted(CustomVideoView view, boolean muted) {
        view.muted = muted;
        return muted;
    }

    static CustomVideo getCustomVideo(CustomVideoView view) {
        return view.customVideo;
    }

    static OnVideoPlayListener getVideoPlayListener(CustomVideoView view) {
        return view.videoPlayListener;
    }

    private void videoEnded() {
        if (videoPlayListener != null) {
            videoPlayListener.onVideoEnd();
        }
    }

    public void setOnVideoPlayListener(OnVideoPlayListener listener) {
        videoPlayListener = listener;
    }

    public void setCustomVideo(CustomVideo customVideo) {
        this.customVideo = customVideo;
        // Reads the URL straight away, so a null customVideo throws here.
        setVideoURI(Uri.parse(customVideo.getVideoUrl()));
    }

    private native void O000000o();

    private long getMediaDuration() {
        // Returns 0 until onPrepared has stored the player.
        return mediaPlayer == null ? 0L : mediaPlayer.getDuration();
    }

    @Override
    public void setVideoURI(Uri uri) {
        videoUri = uri;
        super.setVideoURI(uri);
    }

    @Override
    public void start() {
        super.start();
        updateProgress(this);
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void resume() {
        super.resume();
    }

    public void setMute(boolean mute) {
        setMuted(this, mute);
        if (mediaPlayer != null) {
            // The same volume goes to both channels: 0 when muted, full otherwise.
            float volume = mute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Playback pauses on focus loss; regaining focus does not resume it here.
        if (!hasWindowFocus) {
            pause();
        }
    }
}
