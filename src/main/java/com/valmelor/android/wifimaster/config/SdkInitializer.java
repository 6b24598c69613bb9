package com.valmelor.android.wifimaster.config;

import android.app.Application;

import com.valmelor.android.ad_api.AdSdkInitializer;
import com.valmelor.android.init.StaticInitializer;

/** The start-up steps the splash runs once the user has agreed, each handed to its initializer. */
public final class SdkInitializer {
    private SdkInitializer() {
    }

    /** The receivers and the heartbeat. */
    public static void init(Application application) {
        new com.valmelor.android.init.SdkInitializer().init(application, null);
    }

    /** TopOn and GroMore. */
    public static void initAds(Application application) {
        new AdSdkInitializer().init(application, null);
    }

    /** The analytics service. */
    public static void initAnalytics(Application application) {
        new StaticInitializer().init(application, null);
    }
}
