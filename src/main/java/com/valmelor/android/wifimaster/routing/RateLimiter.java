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

    public void saveTimestamp(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        PreferenceHelper.getInstance().putLong(str, System.currentTimeMillis());
    }

    public boolean shouldAllow(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        boolean isIntervalElapsed = ActionTimestamps.isIntervalElapsed(str);
        return isIntervalElapsed;
    }
}
