/*
 * A main-looper Handler that AdManager builds for a feed-ad request. The message object carries
 * the position id, which handleMessage turns into an AdInfo with default fields. It then passes
 * that AdInfo, together with the captured activity, view group and callback, to the manager's
 * FeedAd handler, so the ad is always shown on the main thread.
 */
package com.gu.huawei;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.gu.mobilead.GudaAdCallback;

import shield.runtime.loader.NativeClassLoader;

final class AdManager$1 extends Handler {
    final AdManager val$adManager;
    final GudaAdCallback val$callback;
    final Activity val$activity;
    final ViewGroup val$container;

    static {
        NativeClassLoader.classesInit0(9);
    }

    AdManager$1(AdManager adManager, Looper looper, GudaAdCallback callback, Activity activity, ViewGroup container) {
        super(looper);
        this.val$adManager = adManager;
        this.val$callback = callback;
        this.val$activity = activity;
        this.val$container = container;
    }

    @Override
    public final void handleMessage(Message message) {
        val$adManager.interstitialAdHandler.show(val$activity, val$container, val$callback,
                RandomPorts.AdInfo.parse((String) message.obj, "{}"));
    }
}
