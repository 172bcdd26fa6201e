package com.gu.huawei;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gu.honor.widget.LycView;
import com.gu.huawei.adType.BannerAd;
import com.gu.huawei.adType.FeedAd;
import com.gu.huawei.adType.InterstitialAd;
import com.gu.huawei.adType.PictureTextAd;
import com.gu.huawei.adType.PictureTextAdType;
import com.gu.huawei.adType.PictureTextExpressAdType;
import com.gu.huawei.adType.RewardAdType;
import com.gu.huawei.adType.SplashAdType;
import com.gu.mobilead.GudaAdCallback;

import shield.runtime.loader.NativeClassLoader;

import org.json.JSONObject;

public class AdManager {

    /**
     * The constructor is private, so instances come only from code inside this class.
     */
    private static AdManager instance;

    public FrameLayout splashContainer;
    public FrameLayout bannerContainer;
    public FrameLayout interstitialContainer;

    public LycView lycView;
    public int adStyle;
    public boolean isShowing;
    public boolean isLoaded;

    /**
     * Posts run on the main looper, so work sent through it touches views on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The handlers get this while field initializers are still running in order, so during their
     * constructors the JSON fields below are still null.
     */
    private BannerAd bannerAdHandler = new BannerAd(this);
    private InterstitialAd nativeAdHandler = new InterstitialAd(this);
    private RewardAdType splashAdHandler = new RewardAdType(this);
    public FeedAd interstitialAdHandler = new FeedAd(this);
    private PictureTextAdType rewardAdHandler = new PictureTextAdType(this);
    private PictureTextExpressAdType videoAdHandler = new PictureTextExpressAdType(this);
    private PictureTextAd feedAdHandler = new PictureTextAd(this);
    private SplashAdType appAdHandler = new SplashAdType(this);
    /**
     * Only requestJson is package-private; the other JSON objects are private to this class.
     */
    JSONObject requestJson = new JSONObject();
    private JSONObject configJson = new JSONObject();
    private JSONObject extrasJson = new JSONObject();
    private JSONObject responseJson = new JSONObject();

    static {
        NativeClassLoader.classesInit0(16);
    }

    private AdManager() {
    }

    private native FrameLayout O000000o(Activity activity, boolean isTopLayer);

    private native void O0000O0o();

    private native boolean O0000OOo();

    private static native void O0000Oo();

    private static native void O0000Oo0();

    public static native AdManager O000000o();

    public final native void O00000Oo();

    public final native void O00000o();

    public final native void O00000o0();

    public final native void O000000o(Activity activity, GudaAdCallback callback, ViewGroup viewGroup, String positionId);

    public final native void O000000o(Activity activity, String positionId, GudaAdCallback callback);

    public final native void O00000oO();

    public final native void O00000oo();

    private static native void O000000o(final Activity activity, final ViewGroup viewGroup);
}
