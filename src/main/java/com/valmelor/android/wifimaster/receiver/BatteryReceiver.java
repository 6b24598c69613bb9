package com.valmelor.android.wifimaster.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.valmelor.android.base_api_keep.ByteArrayText;
import com.valmelor.android.common.livedata.LiveDataRegistry;
import com.valmelor.android.wifimaster.routing.ActivityRouter;

/*********************************************************************
 * 注册系统 电源广播消息*/
public class BatteryReceiver extends BroadcastReceiver {
    private static final String TAG = LiveActionReceiver.class.getSimpleName();
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static  final int VALUE_3 = 3;
    public static final int VALUE_4 = 4;

    public static void registerBatteryActions(Context context) {
        try {
            BatteryReceiver receiver = new BatteryReceiver();

            IntentFilter screenOnFilter = new IntentFilter();
            screenOnFilter.addAction(ByteArrayText.toText(new byte[] {}, new byte[] {}));
            screenOnFilter.addAction(ByteArrayText.toText(new byte[] {}, new byte[] {}));
            screenOnFilter.addAction(ByteArrayText.toText(new byte[] {}, new byte[] {}));
            screenOnFilter.addAction(ByteArrayText.toText(new byte[] {}, new byte[] {}));
            screenOnFilter.setPriority(1000);
            context.registerReceiver(receiver, screenOnFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ByteArrayText.toText(new byte[] {}, new byte[] {}).equals(intent.getAction())) {
            ActivityRouter.INSTANCE.navigateTo(ByteArrayText.toText(new byte[] {}, new byte[] {}));
            LiveDataRegistry.getInstance().getLiveData(ByteArrayText.toText(new byte[] {}, new byte[] {}), Integer.class).setValue(VALUE_1);

        } else if (ByteArrayText.toText(new byte[] {}, new byte[] {}).equals(intent.getAction())) {
            ActivityRouter.INSTANCE.navigateTo(ByteArrayText.toText(new byte[] {}, new byte[] {}));
            LiveDataRegistry.getInstance().getLiveData(ByteArrayText.toText(new byte[] {}, new byte[] {}), Integer.class).setValue(VALUE_2);
        } else if (!ByteArrayText.toText(new byte[] {}, new byte[] {}).equals(intent.getAction())
                && ByteArrayText.toText(new byte[] {}, new byte[] {}).equals(intent.getAction())) {
            LiveDataRegistry.getInstance().getLiveData(ByteArrayText.toText(new byte[] {}, new byte[] {}), Integer.class).setValue(VALUE_4);
        }
    }
}
