/*
 * Turns any object into JSON text with one shared default Gson.
 */
package com.valmelor.android.base_api_net.utils;

import com.google.gson.Gson;

public final class GsonUtils {
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
