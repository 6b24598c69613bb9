/*
 * Reads and writes one private SharedPreferences file, looked up through AppContext on every call,
 * so AppContext must be set first. Writes use apply, so a new value reads back at once while the
 * disk write happens later.
 */
package com.valmelor.android.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings: whether the privacy terms are still to be agreed ("alpha") and the
 * numbers the network and routing code keep.
 */
public final class PreferenceHelper {
    private static final String FILE = "preference_helper";
    private static final String KEY_ALPHA = "alpha";
    private static final PreferenceHelper INSTANCE = new PreferenceHelper();

    private PreferenceHelper() {
    }

    public static PreferenceHelper getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** True until the user has agreed to the privacy terms. */
    public boolean isAlpha() {
        // The default is true, so a fresh install with nothing stored yet counts as not agreed.
        return prefs().getBoolean(KEY_ALPHA, true);
    }

    public void disableAlpha() {
        prefs().edit().putBoolean(KEY_ALPHA, false).apply();
    }

    /**
     * These keys share the file with alpha, so alpha must not be used here, since its stored
     * boolean would not read as an int.
     */
    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
