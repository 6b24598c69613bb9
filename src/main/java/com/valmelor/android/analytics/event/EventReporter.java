/*
 * Sends one analytics event whose id is the given type, so each distinct type string is counted as
 * its own event.
 */
package com.valmelor.android.analytics.event;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/** Reports the first showing of a page type to the analytics service. */
public final class EventReporter {
    private EventReporter() {
    }

    public static void report(Context context, String type) {
        MobclickAgent.onEvent(context, type);
    }
}
