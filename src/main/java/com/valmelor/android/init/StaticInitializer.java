/*
 * Init step that calls EventTracker.track once, the last step in SdkBootstrap's sequence.
 */
package com.valmelor.android.init;

import android.app.Application;

import com.valmelor.android.analytics.event.EventTracker;
import com.valmelor.android.init.InitCallback;

public class StaticInitializer implements InitCallback {

    @Override
    public void init(Application application, InitCallback initCallback) {
        EventTracker.track();
    }

}
