/*
 * Callback pair that reports when an ad is shown and later dismissed.
 */
package com.valmelor.android.ad_api;

public interface AdEventListener {

    void onShow();

    void onDismiss();

}
