/*
 * Wraps the app's default SharedPreferences in one lazily created SPUtil, whose Preferences object
 * offers boolean get and put. The first getInstance call fixes the preferences. Later calls ignore
 * their Context and return the same instance.
 */
package com.ralterix.bc.calc.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The tools app's settings, in the app's default shared preferences. */
public final class SPUtil {
    private static SPUtil instance;
    private final Preferences defaultPreferences;

    /** Reads and writes that persist at once. */
    public static final class Preferences {
        private final SharedPreferences prefs;

        private Preferences(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public void putBoolean(String key, boolean value) {
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a getBoolean right after sees the new value.
            prefs.edit().putBoolean(key, value).apply();
        }

        public boolean getBoolean(String key, boolean defValue) {
            return prefs.getBoolean(key, defValue);
        }
    }

    private SPUtil(Context context) {
        defaultPreferences = new Preferences(PreferenceManager.getDefaultSharedPreferences(context));
    }

    /**
     * synchronized so two threads cannot both create an instance. The application context is used
     * rather than the caller's, so an activity passed here is not held for the process lifetime.
     */
    public static synchronized SPUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SPUtil(context.getApplicationContext());
        }
        return instance;
    }

    public Preferences getDefaultPreferences() {
        return defaultPreferences;
    }
}
