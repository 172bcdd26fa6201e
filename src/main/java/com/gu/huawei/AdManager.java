/*
 * A lazily created singleton that routes ad requests by position id to one of eight ad-type
 * handlers and owns the full-size layers that ads are drawn into. The three-argument O000000o
 * matches the id against each handler's posId. It adds a layer on the decor view for splash and
 * InterstitialAd types, and a layer in the content view for other types except reward; it then
 * calls the handler's show. The four-argument form queues the request on the main looper and shows
 * the FeedAd in the caller's own view group. The removal methods detach layers and null their
 * fields; O00000oo also drops the singleton, so the next O000000o() builds a fresh manager with
 * new handlers.
 */
package com.gu.huawei;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.gu.honor.widget.LycView;
import com.gu.huawei.adType.BannerAd;
import com.gu.huawei.adType.BaseAd;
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

    private static AdManager instance;

    public FrameLayout splashContainer;
    public FrameLayout bannerContainer;
    public FrameLayout interstitialContainer;

    public LycView lycView;
    public int adStyle;
    /**
     * Set to true by the three-argument O000000o just before a handler's show is called.
     */
    public boolean isShowing;
    public boolean isLoaded;

    public Handler handler = new Handler(Looper.getMainLooper());

    private BannerAd bannerAdHandler = new BannerAd(this);
    private InterstitialAd nativeAdHandler = new InterstitialAd(this);
    private RewardAdType rewardAdHandler = new RewardAdType(this);
    /**
     * Holds a FeedAd; this is the handler that AdManager$1 uses for ads placed in a caller's view
     * group.
     */
    public FeedAd interstitialAdHandler = new FeedAd(this);
    private PictureTextAdType nativePictureAdHandler = new PictureTextAdType(this);
    private PictureTextExpressAdType templateAdHandler = new PictureTextExpressAdType(this);
    private PictureTextAd feedAdHandler = new PictureTextAd(this);
    private SplashAdType appAdHandler = new SplashAdType(this);
    JSONObject requestJson = new JSONObject();
    private JSONObject configJson = new JSONObject();
    private JSONObject extrasJson = new JSONObject();
    private JSONObject responseJson = new JSONObject();

    static {
        NativeClassLoader.classesInit0(16);
    }

    private AdManager() {
    }

    // A full-size layer on top of the window, or in the activity's content.
    private FrameLayout addLayer(Activity activity, boolean isTopLayer) {
        FrameLayout layer = new FrameLayout(activity);
        Window window = activity.getWindow();
        // The decor view layer covers the whole window, while the content layer stays inside the
        // activity's content area.
        ViewGroup parent = isTopLayer ? (ViewGroup) window.getDecorView() : window.findViewById(android.R.id.content);
        parent.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layer;
    }

    private native void O0000O0o();

    private native boolean O0000OOo();

    private static native void O0000Oo();

    private static native void O0000Oo0();

    public static AdManager O000000o() {
        // The check is not synchronized, so a single instance depends on calls coming from one
        // thread.
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    // Takes the banner layer off.
    public final void O00000Oo() {
        BaseAd.removeFromParent(bannerContainer);
        bannerContainer = null;
    }

    // Takes the splash layer off.
    public final void O00000o() {
        BaseAd.removeFromParent(splashContainer);
        splashContainer = null;
    }

    // Takes the interstitial layer off.
    public final void O00000o0() {
        BaseAd.removeFromParent(interstitialContainer);
        interstitialContainer = null;
    }

    // Shows the feed ad in the host's view group, on the main looper.
    public final void O000000o(Activity activity, GudaAdCallback callback, ViewGroup viewGroup, String positionId) {
        // obtainMessage puts the position id in msg.obj, and sendToTarget queues it, so the call
        // can be made from any thread.
        new AdManager$1(this, Looper.getMainLooper(), callback, activity, viewGroup).obtainMessage(0, positionId).sendToTarget();
    }

    // Shows the ad of the position on a layer of its own, or fails with -1 for an unknown position.
    public final void O000000o(Activity activity, String positionId, GudaAdCallback callback) {
        BaseAd handler = null;
        // The first handler whose posId equals the id wins, so the array order decides between
        // handlers that share an id.
        for (BaseAd ad : new BaseAd[] {bannerAdHandler, nativeAdHandler, rewardAdHandler, interstitialAdHandler,
                nativePictureAdHandler, templateAdHandler, feedAdHandler, appAdHandler}) {
            if (ad.posId.equals(positionId)) {
                handler = ad;
                break;
            }
        }
        if (handler == null) {
            // For example, a null positionId matches no handler, because equals(null) is false,
            // and the request fails here with -1.
            callback.onAdFailed(-1);
            return;
        }
        FrameLayout layer = null;
        if (handler instanceof SplashAdType) {
            layer = splashContainer = addLayer(activity, true);
        } else if (handler instanceof InterstitialAd) {
            layer = interstitialContainer = addLayer(activity, true);
        } else if (!(handler instanceof RewardAdType)) {
            layer = bannerContainer = addLayer(activity, false);
        }
        isShowing = true;
        // parse with "{}" gives an AdInfo whose adId is the position id and whose other fields
        // keep their defaults.
        handler.show(activity, layer, callback, RandomPorts.AdInfo.parse(positionId, "{}"));
    }

    public final void O00000oO() {
        O00000Oo();
        O00000o0();
        O00000o();
    }

    public final void O00000oo() {
        O00000oO();
        instance = null;
    }

    private static native void O000000o(final Activity activity, final ViewGroup viewGroup);
}
