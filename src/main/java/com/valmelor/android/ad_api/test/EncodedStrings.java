package com.valmelor.android.ad_api.test;

import com.valmelor.android.ad.callback.AdCallback;

class EncodedStrings implements com.valmelor.android.ad.callback.AdCallback {
    final AdTestActivity activity;

    EncodedStrings(AdTestActivity adTestActivity) {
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
