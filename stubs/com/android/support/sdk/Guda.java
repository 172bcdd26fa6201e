// Stand-in for the host framework's receiver of ad data: it keeps the last object handed to it.
package com.android.support.sdk;

import org.json.JSONObject;

public final class Guda {

    public static JSONObject otherAdJson;

    public static void setOtherAdJsonObect(JSONObject json, ClassLoader classLoader) {
        otherAdJson = json;
    }
}
