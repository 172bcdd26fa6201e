/*
 * Base for the ad tests. Every test gets a fresh Robolectric activity and a fresh AdManager. The
 * test object is the GudaAdCallback and turns each call into a short word, so a test compares the
 * exact order, e.g. ["show", "reward", "close"]. field reads private fields by type, so tests can
 * reach the SDK objects held by handlers and views.
 */
package com.gu.huawei;

import android.app.Activity;

import com.gu.mobilead.GudaAdCallback;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * An ad test plays the host: it has an activity and a new AdManager, and is the ad callback that
 * records each call. field looks into what the project hands the SDK.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdFlowTest implements GudaAdCallback {

    protected final List<String> calls = new ArrayList<>();
    protected Activity activity;
    protected AdManager manager;

    @Before
    public void newHost() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // O00000oo drops the shared instance (AdManagerTest sees a different one afterwards), so
        // the next O000000o() builds a new AdManager and no state from an earlier test carries
        // over.
        AdManager.O000000o().O00000oo();
        manager = AdManager.O000000o();
    }

    @Override
    public void onAdShow() {
        calls.add("show");
    }

    @Override
    public void onAdClick() {
        calls.add("click");
    }

    @Override
    public void onAdClose() {
        calls.add("close");
    }

    @Override
    public void onAdReward() {
        calls.add("reward");
    }

    @Override
    public void onAdFailed(int code) {
        calls.add("failed " + code);
    }

    /**
     * The value of owner's first field, its class's or a superclass's, that holds the given type.
     */
    public static <T> T field(Object owner, Class<T> type) throws IllegalAccessException {
        // Walks from the runtime class up through its superclasses, so private fields of a base
        // class are found too; static fields match as well.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // isAssignableFrom accepts subtypes, so asking for ExpressAd finds a
                // PictureTextExpressAd field. The order of getDeclaredFields is unspecified, so
                // with two matching fields the one returned is not fixed.
                if (type.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    return type.cast(field.get(owner));
                }
            }
        }
        // Fails the calling test with the missing type and the owner's class named.
        throw new AssertionError("no " + type.getSimpleName() + " in " + owner.getClass());
    }
}
