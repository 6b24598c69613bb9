/*
 * Listener for the ad lifecycle: ready, shown and closed.
 */
package com.valmelor.android.ad_api;

public interface AdStateListener {

    void onClose();

    void onAdShow();

    void onAdReady();
}
