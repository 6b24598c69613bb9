/*
 * Declares the one hook a load hands its outcome to, as an AdConfig.
 */
package com.valmelor.android.ad.manager;

import com.valmelor.android.ad_api_new.adconfig.AdConfig;

/** The outcome of AdLoader.load: the loader that won and whether it filled. */
public interface AdCallback {
    void onResult(AdConfig config);
}
