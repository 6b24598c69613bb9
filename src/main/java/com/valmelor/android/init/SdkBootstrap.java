/*
 * Runs the app's three init steps in a fixed order: receiver registration, then the ad SDKs, then
 * event tracking. Each step receives the application and a null callback.
 */
package com.valmelor.android.init;

import android.app.Application;

import com.valmelor.android.ad_api.AdSdkInitializer;
import com.valmelor.android.base_api_keep.ByteArrayText;

public class SdkBootstrap {

    private static final String TAG = "";

    public static void initAll(Application application) {
        String tag = ByteArrayText.toText(new byte[]{}, new byte[]{});
        String message = tag + application + ByteArrayText.toText(new byte[]{}, new byte[]{});

        new SdkInitializer().init(application, null);
        new AdSdkInitializer().init(application, null);
        new StaticInitializer().init(application, null);
    }

}
