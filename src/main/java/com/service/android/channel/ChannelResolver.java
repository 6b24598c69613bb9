/*
 * Maps the installer package that the PackageManager reports for this app to a channel number.
 * Unrecognised installers, and a missing installer as with an adb install, give 0.
 */
package com.service.android.channel;

import android.content.Context;

/** The store the app was installed from: 102 Huawei, 103 Xiaomi, 104 OPPO; 0 any other. */
public final class ChannelResolver {
    private ChannelResolver() {
    }

    public static int getChannelType(Context context) {
        // getInstallerPackageName can return null when no store recorded the install. That case is
        // handled before the switch, since switching on a null String throws NullPointerException.
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if (installer == null) {
            return 0;
        }
        switch (installer) {
            case "com.huawei.appmarket":
                return 102;
            case "com.xiaomi.market":
                return 103;
            case "com.oppo.market":
            // Both package names give 104.
            case "com.heytap.market":
                return 104;
            default:
                return 0;
        }
    }
}
