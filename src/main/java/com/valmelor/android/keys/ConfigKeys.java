/*
 * Two string keys, resolved once through StringResolver during class initialization and then
 * returned unchanged by the getters.
 */
package com.valmelor.android.keys;

import com.valmelor.android.ad_api.StringResolver;

import org.jetbrains.annotations.NotNull;

public final class ConfigKeys {

    @NotNull
    private static final String firstKey;

    @NotNull
    private static final String secondKey;

    @NotNull
    public static final String getFirstKey() {
        return firstKey;
    }

    @NotNull
    public static final String getSecondKey() {
        return secondKey;
    }

    static {
        // Resolution runs in the static initializer, so a failure here surfaces as
        // ExceptionInInitializerError on first use of the class.
        firstKey = StringResolver.decode(new byte[]{}, new byte[]{});
        secondKey = StringResolver.decode(new byte[]{}, new byte[]{});
    }
}
