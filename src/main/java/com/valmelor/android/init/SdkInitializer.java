/*
 * Init step that registers the app's broadcast receivers through ReceiverBootstrap, passing only
 * the application.
 */
package com.valmelor.android.init;

import android.app.Application;

import com.valmelor.android.wifimaster.receiver.ReceiverBootstrap;

public class SdkInitializer implements InitCallback {

    private static final String EMPTY_TAG = "";

    @Override
    public void init(Application application, InitCallback initCallback) {
        ReceiverBootstrap.registerReceivers(application);
    }

}
