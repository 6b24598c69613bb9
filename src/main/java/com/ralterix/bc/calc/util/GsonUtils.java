package com.ralterix.bc.calc.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public final class GsonUtils {
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    /** The parsed object, or null when the text is null or not JSON of that shape. */
    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
