package com.valmelor.android.ad_api.test;

import com.valmelor.android.ad.callback.AdCallback;

class HideAdListener implements com.valmelor.android.ad.callback.AdCallback {
    final AdTestActivity activity;

    HideAdListener(AdTestActivity adTestActivity) {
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
