/*
 * Sends one analytics event named after the page, so each page name gets its own count.
 */
package com.valmelor.android.analytics.event;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/** Counts each routed page opening with the analytics service. */
public final class PageTracker {
    private PageTracker() {
    }

    public static void track(Context context, String page) {
        MobclickAgent.onEvent(context, page);
    }
}
