/*
 * Returns ActivityPickerPolicy.isEnabled() unchanged; both StringDecoder.decode calls run on every
 * call, but their results never reach the return value.
 */
package com.valmelor.android.wifimaster.utils;

import com.valmelor.android.common.StringDecoder;

public class DeviceSecurityCheck {

    public static boolean isDeviceSecure() {
        boolean result = ActivityPickerPolicy.isEnabled();

        StringDecoder.decode(new byte[]{},
                new byte[]{});

        String message = StringDecoder.decode(new byte[]{},
                new byte[]{}) + result;

        return result;
    }
}
