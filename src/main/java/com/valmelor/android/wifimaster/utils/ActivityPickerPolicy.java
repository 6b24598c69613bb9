package com.valmelor.android.wifimaster.utils;

import android.app.KeyguardManager;

import com.valmelor.android.common.AppContext;

/** Whether the device is locked by a PIN, pattern or password. */
public final class ActivityPickerPolicy {
    private ActivityPickerPolicy() {
    }

    public static boolean isEnabled() {
        KeyguardManager keyguard = AppContext.getContext().getSystemService(KeyguardManager.class);
        return keyguard != null && keyguard.isDeviceSecure();
    }
}
