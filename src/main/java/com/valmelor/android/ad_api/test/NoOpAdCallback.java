/*
 * Package-private, so only code in the test package can pass it where an AdCallback is wanted.
 */
package com.valmelor.android.ad_api.test;

import com.valmelor.android.ad.callback.AdCallback;

/** The test screen's show callback: it does nothing on load, show or close. */
class NoOpAdCallback implements AdCallback {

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
