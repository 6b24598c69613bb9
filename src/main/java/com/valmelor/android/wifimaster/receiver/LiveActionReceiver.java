package com.valmelor.android.wifimaster.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.valmelor.android.wifimaster.routing.ActivityRouter;

/** Screen on, off and unlock, handed to the router as the page id of their action. */
public class LiveActionReceiver extends BroadcastReceiver {
    public static void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(new LiveActionReceiver(), filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ActivityRouter.INSTANCE.navigateTo(String.valueOf(intent.getAction()));
    }
}
