/*
 * Singleton whose static field holds one Activity, so the last setActivity call decides what
 * getActivity returns. The field starts null and is a strong reference, so the Activity stays
 * reachable until it is replaced or set to null.
 */
package com.valmelor.android.common.activity;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityHolder {

    @NotNull
    public static final ActivityHolder INSTANCE;

    @Nullable
    private static Activity activity;

    @Nullable
    public final Activity getActivity() {
        return activity;
    }

    public final void setActivity(@Nullable Activity activity) {
        ActivityHolder.activity = activity;
    }

    private ActivityHolder() {
    }

    static {
        ActivityHolder holder = new ActivityHolder();
        INSTANCE = holder;
    }
}
