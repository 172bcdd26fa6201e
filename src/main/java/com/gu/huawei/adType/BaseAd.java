/*
 * Holds the state and ending shared by every ad handler. A show stores its activity, callback and
 * AdInfo, plus the container when one is given. When the show ends, the subclass calls report from
 * its end to release AdManager's showing flag and tell the host the outcome. Nothing here clears
 * the stored fields; the next show overwrites them.
 */
package com.gu.huawei.adType;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.gu.huawei.AdManager;
import com.gu.huawei.RandomPorts;
import com.gu.mobilead.GudaAdCallback;

/**
 * 广告类型基类: one handler per position id; it keeps what a show was given until the show ends.
 */
public abstract class BaseAd {

    /**
     * The key a handler is found by; tests read it to show a given handler through AdManager.
     */
    public final String posId;
    final AdManager adManager;
    Activity activity;
    /**
     * Set only by the four-argument show; a show without a container keeps the one from an earlier
     * show, or null.
     */
    ViewGroup container;
    GudaAdCallback callback;
    RandomPorts.AdInfo adInfo;

    BaseAd(String posId, AdManager adManager) {
        this.posId = posId;
        this.adManager = adManager;
    }

    /**
     * If a subclass overrides the three-argument show, the call below reaches that override too,
     * so a show with a container runs the subclass's show logic once.
     */
    public void show(Activity activity, ViewGroup container, GudaAdCallback callback, RandomPorts.AdInfo adInfo) {
        this.container = container;
        show(activity, callback, adInfo);
    }

    public void show(Activity activity, GudaAdCallback callback, RandomPorts.AdInfo adInfo) {
        this.activity = activity;
        this.callback = callback;
        this.adInfo = adInfo;
    }

    /**
     * The show is over: the type takes off the screen what it put there, then reports.
     */
    abstract void end(int code, boolean isSuccess, int time);

    /**
     * isShowing is cleared before the host is called, so it is already false when the host hears
     * of the end. isSuccess true gives onAdClose; false gives onAdFailed(code), e.g. report(3,
     * false) gives onAdFailed(3). callback must have been set by a show, or this throws
     * NullPointerException.
     */
    final void report(int code, boolean isSuccess) {
        adManager.isShowing = false;
        if (isSuccess) {
            callback.onAdClose();
        } else {
            callback.onAdFailed(code);
        }
    }

    /**
     * Takes a view off its parent, if it has one.
     */
    public static void removeFromParent(View view) {
        // getParent returns a ViewParent, which for a root view is not a ViewGroup, hence the
        // instanceof check; a null view or one with no parent is left as is.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
