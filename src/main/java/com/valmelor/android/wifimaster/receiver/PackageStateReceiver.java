package com.valmelor.android.wifimaster.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.valmelor.android.wifimaster.routing.ActivityRouter;

/** Apps installed or removed, handed to the router as the page id of their action. */
public class PackageStateReceiver extends BroadcastReceiver {
    public static void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        context.registerReceiver(new PackageStateReceiver(), filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ActivityRouter.INSTANCE.navigateTo(String.valueOf(intent.getAction()));
    }
}
