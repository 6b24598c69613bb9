/*
 * Wraps an AnyThink ATRewardVideoAd for one unit id, with the constructor registering this adapter
 * as its listener. SDK events are converted with AdInfoConverter and forwarded to the base notify
 * methods: a load failure goes to notifyLoadFailed, and the play start counts as shown. A normal
 * close and a playback failure both end in notifyAdClosed. The reward and play-end callbacks
 * forward nothing.
 */
package com.valmelor.android.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.valmelor.android.ad.callback.AdCallback;
import com.valmelor.android.ad.convert.AdInfoConverter;
import com.valmelor.android.common.AppContext;

/** 激励视频广告适配器实现 */
public class RewardVideoAdAdapter extends BaseAdLoader implements ATRewardVideoListener {
    private final ATRewardVideoAd rewardVideoAd;

    public RewardVideoAdAdapter(String unitId) {
        super(unitId);
        rewardVideoAd = new ATRewardVideoAd(AppContext.getApplication(), unitId);
        rewardVideoAd.setAdListener(this);
    }

    @Override
    protected void loadAd(Context context) {
        // Loads with the context passed in, while the SDK object itself was built on the
        // application context.
        rewardVideoAd.load(context);
    }

    @Override
    public double getEcpm() {
        // Top cached ad's eCPM when available, else the base value.
        if (rewardVideoAd != null && rewardVideoAd.checkAdStatus().getATTopAdInfo() != null) {
            return rewardVideoAd.checkAdStatus().getATTopAdInfo().getEcpm();
        }
        return super.getEcpm();
    }

    @Override
    public void showAd(Activity activity, AdCallback adCallback) {
        super.showAd(activity, adCallback);
        // Base showAd runs before the SDK show on the given activity.
        rewardVideoAd.show(activity);
    }

    @Override
    public boolean isReady() {
       return rewardVideoAd.isAdReady();
    }

    @Override
    public String getAdSourceId() {
        // Empty string when the SDK has no top ad.
        return rewardVideoAd != null && rewardVideoAd.checkAdStatus().getATTopAdInfo() != null ? rewardVideoAd.checkAdStatus().getATTopAdInfo().getAdsourceId() : "";
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
        notifyAdClosed(AdInfoConverter.toAdInfo(atAdInfo));
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        // This is the load failure callback; failures during playback come through
        // onRewardedVideoAdPlayFailed instead.
        notifyLoadFailed(AdInfoConverter.toErrorInfo(adError));
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        notifyLoaded();
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
        模拟点击(AdInfoConverter.toAdInfo(atAdInfo));
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
        // Play start, not the showAd call, is reported as shown.
        notifyAdShown(AdInfoConverter.toAdInfo(atAdInfo));
    }

    @Override
    public void onReward(ATAdInfo atAdInfo) {
        //空回调
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
        //空回调
    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
        // Not played: the caller hears the ad is over, as on a close.
        notifyAdClosed(AdInfoConverter.toAdInfo(atAdInfo));
    }

    @Override
    public int getType() {
        // Type code of this adapter, distinct from 1, 2 and 3 used by the other adapters.
        return 4;
    }
}
