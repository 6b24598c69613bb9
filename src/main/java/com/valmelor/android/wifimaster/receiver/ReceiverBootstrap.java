package com.valmelor.android.wifimaster.receiver;

import android.content.Context;

import com.valmelor.android.init.HomeKeyReceiver;
import com.valmelor.android.wifimaster.live.LiveHeartbeat;
import com.valmelor.android.wifimaster.live.TimeReceiver;

public class ReceiverBootstrap {
    private static boolean registered = false;
    public static void registerReceivers(Context context) {
        if (registered) {
            return;
        }
        registered = true;

        LiveActionReceiver.register(context);
        HomeKeyReceiver.register(context);
        PackageStateReceiver.register(context);
        BatteryReceiver.registerBatteryActions(context);

        TimeReceiver timeReceiver = TimeReceiver.Companion.getInstance();
        timeReceiver.register(context);
        timeReceiver.start(context);


        LiveHeartbeat.start();

        ScreenStateHandler.INSTANCE.scheduleInitialCheck();
    }
}
