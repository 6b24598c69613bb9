package com.valmelor.android.ad_api.callback;

/** What AdLauncher.createAd reports to. */
public interface AdCallback {
}
