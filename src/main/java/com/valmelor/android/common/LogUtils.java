/*
 * Writes debug-level logcat lines only while AppConfig.debugEnabled is set. Long text is split
 * into pieces, and JSON is pretty-printed first.
 */
package com.valmelor.android.common;

import android.util.Log;

import com.valmelor.android.common.config.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

/** Debug logging: silent unless AppConfig.debugEnabled. */
public final class LogUtils {
    /** Logcat cuts a line at about 4000 characters. */
    private static final int CHUNK = 3000;

    private LogUtils() {
    }

    public static void log(String tag, String msg) {
        if (AppConfig.debugEnabled) {
            Log.d(tag, msg);
        }
    }

    /** A long message in pieces logcat keeps whole. */
    public static void printLong(String tag, String msg) {
        // A 7000-character message logs as the pieces 0-3000, 3000-6000 and 6000-7000, while an
        // empty one logs nothing.
        for (int start = 0; start < msg.length(); start += CHUNK) {
            log(tag, msg.substring(start, Math.min(msg.length(), start + CHUNK)));
        }
    }

    public static void logJson(String tag, String msg, JSONObject json) {
        try {
            // The JSON is indented two spaces per level, and msg is put in front of it with no
            // separator.
            printLong(tag, msg + json.toString(2));
        } catch (JSONException e) {
            // Falls back to the compact form.
            printLong(tag, msg + json);
        }
    }
}
