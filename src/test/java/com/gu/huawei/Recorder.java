package com.gu.huawei;

import com.gu.mobilead.GudaAdCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's ad callback, recording each call; and a look into what the project hands the SDK.
 */
public final class Recorder implements GudaAdCallback {

    public final List<String> calls = new ArrayList<>();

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
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (type.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    return type.cast(field.get(owner));
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + owner.getClass());
    }
}
