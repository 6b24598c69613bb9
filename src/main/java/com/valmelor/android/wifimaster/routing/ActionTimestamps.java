/*
 * Keeps per-key timestamps and counts for throttling. recordTime writes the current time to MMKV
 * under keyPrefix plus the key, and isExpired checks it against a fixed 30-minute window. getCount
 * and setCount keep an int through PreferenceHelper under the same prefixed key. isIntervalElapsed
 * depends on AppSettings.enableAds and, for one matched key, uses an unprefixed timestamp.
 */
package com.valmelor.android.wifimaster.routing;

import android.text.TextUtils;

import com.valmelor.android.base_api_keep.ByteArrayText;
import com.valmelor.android.common.PreferenceHelper;
import com.valmelor.android.common.settings.AppSettings;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

public class ActionTimestamps {

    public static final int STATUS_OFF = 0;

    // Expiry Time in Minutes
    public static final int EXPIRY_MINUTES = 30;

    public static final int STATUS_UNSET = -1;
    public static final int STATUS_ON = 1;
    private static final String baseKey = ByteArrayText.toText(
            new byte[]{}, new byte[]{});
    private static final String keyPrefix = ByteArrayText.toText(
            new byte[]{}, new byte[]{});


    public static int getCount(String key) {
        // A key that was never set reads as STATUS_ON, not STATUS_UNSET.
        return PreferenceHelper.getInstance().getInt(keyPrefix + key, STATUS_ON);

    }


    public static void recordTime(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        MMKV.defaultMMKV().encode(keyPrefix + key, System.currentTimeMillis());
    }

    private static boolean isEnabled() {
        return  AppSettings.enableAds;
    }

    public static boolean isIntervalElapsed(String key) {
        if (!isEnabled()) {
            return false;
        } else if (!ByteArrayText.toText(new byte[]{}, new byte[]{}).equals(key)) {
            // Only one key is throttled; every other key is allowed
            return true;
        } else {
            // Reads the unprefixed key, which is the slot RateLimiter.saveTimestamp writes; -1
            // means no time is stored yet.
            long lastTime = PreferenceHelper.getInstance().getLong(key, -1);
            if (lastTime < 0) {
                // The first check stores the current time and passes, so the interval counts from
                // this call.
                PreferenceHelper.getInstance().putLong(key, System.currentTimeMillis());
                return true;
            }
            long elapsed = System.currentTimeMillis() - lastTime;
            if (!AppSettings.enableRecord) {
                return false;
            }
            // Configured interval, in minutes
            long intervalMinutes = 0;
            try {
                if (!TextUtils.isEmpty(com.valmelor.android.config.AppConfig.intervalMinutes)) {
                    intervalMinutes = Long.parseLong(com.valmelor.android.config.AppConfig.intervalMinutes);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // For example, "15" gives 900000 ms, so 20 minutes elapsed (1200000 ms) passes.
            return elapsed >= intervalMinutes * 60 * 1000;
        }
    }


    public static boolean isExpired(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        // A key that was never recorded reads 0, so elapsed is the whole clock value and the key
        // counts as expired.
        long savedTime = MMKV.defaultMMKV().decodeLong(keyPrefix + key, 0);
        long elapsed = System.currentTimeMillis() - savedTime;

        long expiryMillis = TimeUnit.MINUTES.toMillis(EXPIRY_MINUTES);

        if (elapsed > 0L && elapsed >= expiryMillis) {
            return true;
        }
        return false;
    }


    public static void setCount(String key, int count) {
        PreferenceHelper.getInstance().putInt(keyPrefix + key, count);
    }
}
