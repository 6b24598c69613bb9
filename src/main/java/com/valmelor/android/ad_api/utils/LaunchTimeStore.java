/*
 * Stores and reads one launch timestamp through the default MMKV instance. The value is kept in
 * wall-clock milliseconds.
 */
package com.valmelor.android.ad_api.utils;

import com.valmelor.android.ad_api.StringResolver;
import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.NotNull;

/**
 * 保存时间戳的工具类
 */
public final class LaunchTimeStore {
    @NotNull
    public static final LaunchTimeStore INSTANCE = new LaunchTimeStore();

    private LaunchTimeStore() {
    }

    /**
     * Returns 0 when no value has been stored yet.
     */
    public final long getLaunchTime() {
        return MMKV.defaultMMKV().decodeLong(StringResolver.decode(new byte[]{}, new byte[]{}), 0L);
    }

    public final void updateLaunchTime() {
        // Overwrites any earlier value with the current System.currentTimeMillis().
        MMKV.defaultMMKV().encode(StringResolver.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
    }
}
