package com.valmelor.android.wifimaster.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.valmelor.android.common.LogUtils;

/** Starts the pages the router sends, from whatever context the route came in on. */
public final class PluginLauncher {
    private PluginLauncher() {
    }

    public static void launchPluginIntent(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.log(PluginLauncher.class.getSimpleName(), String.valueOf(e));
        }
    }
}
