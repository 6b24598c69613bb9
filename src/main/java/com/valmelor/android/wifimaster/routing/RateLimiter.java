/*
 * Lazily created singleton that keeps per-key times in PreferenceHelper and leaves allow decisions
 * to ActionTimestamps.isIntervalElapsed. saveTimestamp writes the same unprefixed slot that the
 * check reads, so saving a time restarts the configured interval.
 */
package com.valmelor.android.wifimaster.routing;

import android.text.TextUtils;

import com.valmelor.android.base_api_keep.ByteArrayText;
import com.valmelor.android.common.PreferenceHelper;

public class RateLimiter {

    private static final String keyName = ByteArrayText.toText(
            new byte[]{}, new byte[]{});

    static class InstanceHolder {
        public static RateLimiter instance = new RateLimiter();
    }

    public static RateLimiter getInstance() {
        return InstanceHolder.instance;
    }

    private RateLimiter() {
    }

    public void saveTimestamp(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        PreferenceHelper.getInstance().putLong(key, System.currentTimeMillis());
    }

    public boolean shouldAllow(String key) {
        if (TextUtils.isEmpty(key)) {
            // Empty or null keys are refused before they reach the shared check.
            return false;
        }
        return ActionTimestamps.isIntervalElapsed(key);
    }
}
