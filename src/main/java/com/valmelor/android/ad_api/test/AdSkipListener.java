package com.valmelor.android.ad_api.test;

import com.valmelor.android.ad.callback.AdCallback;

class AdSkipListener implements com.valmelor.android.ad.callback.AdCallback {
    final AdTestActivity activity;

    AdSkipListener(AdTestActivity adTestActivity) {
        activity = adTestActivity;
    }

    @Override
    public void load() {

    }

    @Override
    public void close() {

    }

    @Override
    public void show() {

    }
}
