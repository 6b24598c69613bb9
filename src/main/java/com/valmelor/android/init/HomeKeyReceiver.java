/*
 * Listens for the broadcast sent when system dialogs close, and forwards its action string to the
 * router as a page id.
 */
package com.valmelor.android.init;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.valmelor.android.wifimaster.routing.ActivityRouter;

/** The home key (system dialogs closed), handed to the router as the page id of its action. */
public class HomeKeyReceiver extends BroadcastReceiver {
    public static void register(Context context) {
        // Each call registers a new receiver, so two calls mean two navigateTo calls per
        // broadcast.
        context.registerReceiver(new HomeKeyReceiver(), new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // String.valueOf turns a null action into the text "null".
        ActivityRouter.INSTANCE.navigateTo(String.valueOf(intent.getAction()));
    }
}
