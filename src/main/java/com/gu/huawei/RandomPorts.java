/*
 * Holds two port numbers that are picked at random once, when the class loads, and the AdInfo
 * record that AdManager and its handlers use to describe an ad. AdInfo.parse fills the record from
 * the text of a JSON object; keys that are missing fall back to zero, false or null.
 */
package com.gu.huawei;

import shield.runtime.loader.NativeClassLoader;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RandomPorts {

    public static int httpPort;
    public static int socketPort;

    static {
        NativeClassLoader.classesInit0(52);
        // Random values in the range 5000..6999
        httpPort = (int) (Math.random() * 2000.0) + 5000;
        // Worked example: a Math.random() of 0.9999 gives 1999.8, which truncates to 1999, plus
        // 5000 is 6999. The two draws are independent, so both ports can be equal.
        socketPort = (int) (Math.random() * 2000.0) + 5000;
    }

    private static native int O000000o();
    private static native int O00000Oo();

    public static final class AdInfo {
        public String adId;
        public int priority;
        public boolean isReward;
        public int duration;
        public boolean isAutoPlay;
        public boolean isMuted;
        public boolean isClosable;
        public String imageUrl;
        public String videoUrl;
        public String title;
        public String description;
        public String clickUrl;
        public boolean isExpired;
        public long timestamp;
        public boolean isVisible;
        public boolean isEnabled;
        public boolean isClickable;
        public int width;
        public int height;

        static {
            NativeClassLoader.classesInit0(63);
        }

        // adId is the name; every other field comes from the JSON text under its own name.
        public static AdInfo parse(String name, String value) {
            AdInfo info = new AdInfo();
            info.adId = name;
            try {
                // With "{}", every opt call finds no key. With {"width":320}, only width becomes
                // 320.
                JSONObject json = new JSONObject(value);
                info.priority = json.optInt("priority");
                info.isReward = json.optBoolean("isReward");
                info.duration = json.optInt("duration");
                info.isAutoPlay = json.optBoolean("isAutoPlay");
                info.isMuted = json.optBoolean("isMuted");
                info.isClosable = json.optBoolean("isClosable");
                // The null fallback means a missing key leaves null rather than an empty string.
                info.imageUrl = json.optString("imageUrl", null);
                info.videoUrl = json.optString("videoUrl", null);
                info.title = json.optString("title", null);
                info.description = json.optString("description", null);
                info.clickUrl = json.optString("clickUrl", null);
                info.isExpired = json.optBoolean("isExpired");
                // Read as a long, so values beyond the int range are kept.
                info.timestamp = json.optLong("timestamp");
                info.isVisible = json.optBoolean("isVisible");
                info.isEnabled = json.optBoolean("isEnabled");
                info.isClickable = json.optBoolean("isClickable");
                info.width = json.optInt("width");
                info.height = json.optInt("height");
            } catch (JSONException e) {
                // Text that is not JSON leaves the defaults.
            }
            return info;
        }
    }
}
