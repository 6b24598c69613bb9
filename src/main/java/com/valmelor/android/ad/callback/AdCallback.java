/*
 * Callback passed to showAd, with close, show and load hooks.
 */
package com.valmelor.android.ad.callback;

public interface AdCallback {
    void close();
    void show();
    void load();
}
