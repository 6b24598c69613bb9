/*
 * An abstract base for ad listeners that implements three callback interfaces and routes the
 * close, click and ready callbacks into one abstract notifyEvent hook, while the other callbacks
 * do nothing. A subclass supplies notifyEvent and can reach the AdPlacementQueue given at
 * construction through getListener.
 */
package com.valmelor.android.ad_api.adlistener;

import com.valmelor.android.ad_api.RewardAdListener;
import com.valmelor.android.ad_api.AdStateListener;
import com.valmelor.android.ad_api.callback.AdShowListener;
import com.valmelor.android.wifimaster.outlive.adcache.AdPlacementQueue;

public abstract class AdListenerBase implements AdStateListener, AdShowListener, RewardAdListener {
    private AdPlacementQueue listener;

    public AdListenerBase(AdPlacementQueue listener) {
        this.listener = listener;
    }

    @Override
    public void onClose() {
        notifyEvent();
    }

    @Override
    public void end() {
    }

    @Override
    public void onReward() {
    }

    @Override
    public void onAdClick() {
        notifyEvent();
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdReady() {
        notifyEvent();
    }

    @Override
    public void start() {
    }

    /**
     * Called once for each onClose, onAdClick or onAdReady callback, so a subclass that needs to
     * tell these events apart cannot do so from this hook.
     */
    public abstract void notifyEvent();

    public AdPlacementQueue getListener() {
        return listener;
    }
}
