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

/**
 * Forwards playback progress to an OnVideoPlayListener through a handler on the main looper.
 */
public class CustomVideoView extends VideoView {

    private static final String TAG;
    /**
     * Bound to the main looper, so the posted progress runnable touches the view on the UI thread,
     * whichever thread built the view.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Uri videoUri;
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
        // Registered in the constructor, so the listeners exist before any setVideoURI; VideoView
        // keeps one listener of each kind, and a later set call replaces it.
        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            static {
                NativeClassLoader.classesInit0(75);
            }

            @Override
            public final native void onPrepared(MediaPlayer mediaPlayer);
        });
        setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            static {
                NativeClassLoader.classesInit0(73);
            }

            @Override
            public final native void onCompletion(MediaPlayer mediaPlayer);
        });
        setOnErrorListener(new MediaPlayer.OnErrorListener() {
            static {
                NativeClassLoader.classesInit0(72);
            }

            @Override
            public final native boolean onError(MediaPlayer mediaPlayer, int i, int i2);
        });
        // Both must be set before the view's window is attached; they set the same surface
        // layering, so the later call decides it.
        setZOrderOnTop(true);
        setZOrderMediaOverlay(true);
    }

    /**
     * These static accessors take the view as an argument so that the listener classes and
     * CustomVideoView$4 can reach private fields; the setters return the value they stored.
     */
    static MediaPlayer setMediaPlayer(CustomVideoView view, MediaPlayer player) {
        view.mediaPlayer = player;
        return player;
    }

    // Reports playback progress and reschedules itself every second while visible and playing.
    static void updateProgress(CustomVideoView view) {
        // Polling stops once the view is hidden or paused, and something must post it again to
        // restart.
        if (view.getVisibility() == VISIBLE && view.isPlaying()) {
            long position = view.getCurrentPosition();
            long duration = view.getDuration();
            // A non-positive duration falls back to getMediaDuration: 0 uses that value, while
            // 30000 is used as is.
            long total = duration <= 0L ? view.getMediaDuration() : duration;
            // The next tick is posted before the listener is called, so an exception from the
            // listener does not stop the loop.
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

    public native void setOnVideoPlayListener(OnVideoPlayListener listener);

    public native void setCustomVideo(CustomVideo customVideo);

    private native void O000000o();

    private native long getMediaDuration();

    @Override
    public native void setVideoURI(Uri uri);

    @Override
    public native void start();

    @Override
    public native void pause();

    @Override
    public native void resume();

    public native void setMute(boolean mute);

    @Override
    public native void onWindowFocusChanged(boolean hasWindowFocus);
}
