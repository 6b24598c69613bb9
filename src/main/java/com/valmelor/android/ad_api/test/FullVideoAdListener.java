package com.valmelor.android.ad_api.test;

import com.valmelor.android.ad.callback.AdCallback;

class FullVideoAdListener implements com.valmelor.android.ad.callback.AdCallback {
    final AdTestActivity activity;

    FullVideoAdListener(AdTestActivity adTestActivity) {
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
