/*
 * Wraps an AnyThink ATInterstitial for one unit id so it fits the BaseAdLoader contract. The
 * constructor builds the SDK object on the application context and registers this adapter as its
 * listener. SDK events for load, show, click and close then arrive at the callbacks here, which
 * convert the SDK info with AdInfoConverter and hand it to the base notify methods. Readiness,
 * eCPM and source id are read live from the SDK's ad status.
 */
package com.valmelor.android.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.valmelor.android.ad.callback.AdCallback;
import com.valmelor.android.ad.convert.AdInfoConverter;
import com.valmelor.android.common.AppContext;

/** 插屏广告适配器实现 */
public class InterstitialAdAdapter extends BaseAdLoader implements ATInterstitialListener {
    private final ATInterstitial interstitialAd;

    public InterstitialAdAdapter(String unitId) {
        super(unitId);
        this.interstitialAd = new ATInterstitial(AppContext.getApplication(),unitId);
        // Registering here, before any loadAd call, is what routes the SDK's events to this
        // adapter.
        interstitialAd.setAdListener(this);
    }

    @Override
    public boolean isAdLoading() {
        // Loading if either the base's own load state or the SDK status says so, so a load in
        // flight is reported even when only one side knows of it.
        return getLoadState().isLoading() || interstitialAd.checkAdStatus().isLoading();
    }

    @Override
    protected void loadAd(Context context) {
        interstitialAd.load(context);
    }

    @Override
    public double getEcpm() {
        // Uses the eCPM of the SDK's top-ranked cached ad when there is one; otherwise it falls
        // back to the base value.
        if (interstitialAd != null && interstitialAd.checkAdStatus().getATTopAdInfo() != null) {
            return interstitialAd.checkAdStatus().getATTopAdInfo().getEcpm();
        }
        return super.getEcpm();
    }

    @Override
    public void showAd(Activity activity, AdCallback adCallback) {
        // The base showAd runs first, so whatever it sets up with adCallback is in place before
        // the SDK show raises events.
        super.showAd(activity, adCallback);
        interstitialAd.show(activity);
    }
    @Override
    public boolean isReady() {
        return interstitialAd.isAdReady();
    }

    @Override
    public String getAdSourceId() {
        // Gives an empty string, never null, when the SDK has no top ad.
        return interstitialAd != null && interstitialAd.checkAdStatus().getATTopAdInfo() != null ? interstitialAd.checkAdStatus().getATTopAdInfo().getAdsourceId() : "";
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
        模拟点击(AdInfoConverter.toAdInfo(atAdInfo));
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
        notifyAdClosed(AdInfoConverter.toAdInfo(atAdInfo));
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        notifyLoadFailed(AdInfoConverter.toErrorInfo(adError));
    }

    @Override
    public void onInterstitialAdLoaded() {
       notifyLoaded();
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
        notifyAdShown(AdInfoConverter.toAdInfo(atAdInfo));
        // The show is reported first, then the base interstitial-shown handling runs.
        handleInterstitialShown();
    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
        //空回调
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
        //空回调
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
        //空回调
    }

    @Override
    public void destroy() {
        super.destroy();
        // Base cleanup runs first, then the SDK ad is released.
        releaseAd();
    }

    @Override
    public int getType() {
        // Type code of this adapter; the other adapters return 1 (native), 2 (splash) and 4
        // (reward video).
        return 3;
    }
}
