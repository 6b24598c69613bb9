package com.valmelor.android.wifimaster.outlive.adcache;

import com.valmelor.android.ad.fullscreen.AdController;

/** What an AdPlacementQueue tells the scope that runs it. */
public interface AdFlowCallback {
    void onFinish();

    void onAdLoaded(boolean isSuccess);

    void onShowLoading();

    void onHideLoading();

    void addAd(AdController adController);
}
