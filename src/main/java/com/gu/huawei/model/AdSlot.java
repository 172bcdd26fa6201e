/*
 * A plain holder for one ad slot's settings. Slot type codes are given as constants, and a
 * toString prints every field, including the private extra.
 */
package com.gu.huawei.model;

import shield.runtime.loader.NativeClassLoader;

public final class AdSlot {

    /**
     * Codes to compare against slotType; nothing in this class checks slotType against them.
     */
    public static final int TYPE_BANNER = 131;
    public static final int TYPE_INTERSTITIAL = 141;
    public static final int TYPE_NATIVE = 1410;
    public static final int TYPE_REWARD_VIDEO = 1411;
    public static final int TYPE_SPLASH = 161;

    public boolean isActive;
    public String slotId;
    public String slotKey;
    public String slotName;
    public int slotType;

    private String extra;
    public int weight;

    static {
        NativeClassLoader.classesInit0(60);
    }

    private native void O000000o(int value);

    private native void O000000o(String value);

    private native boolean O000000o();

    private native void O00000Oo();

    private native void O00000Oo(int value);

    private native void O00000Oo(String value);

    private native int O00000o();

    private native void O00000o(String value);

    private native int O00000o0();

    private native void O00000o0(String value);

    private native String O00000oO();

    private native String O00000oo();

    private native String O0000O0o();

    private native String O0000OOo();

    @Override
    public final String toString() {
        // Null strings print as "null" through string concatenation, so an empty slot prints
        // without throwing.
        return "AdSlot{isActive=" + isActive + ", slotId=" + slotId + ", slotKey=" + slotKey + ", slotName=" + slotName
                + ", slotType=" + slotType + ", extra=" + extra + ", weight=" + weight + "}";
    }
}
