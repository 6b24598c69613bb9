package com.valmelor.android.ad_api.adbase;

/** An ad AdLauncher.createAd makes. */
public interface MAdBase {
}
