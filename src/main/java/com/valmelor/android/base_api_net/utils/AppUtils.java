/*
 * Reads the app's own version name from the package manager and never returns null, so callers can
 * use it directly in text.
 */
package com.valmelor.android.base_api_net.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppUtils {
    private AppUtils() {
    }

    /** The installed version name; empty when the package manager does not know it. */
    public static String getVersionName(Context context) {
        try {
            // Flags of 0 ask for no extra package details.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
