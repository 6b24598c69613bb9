/*
 * Wraps a rewarded video ad from the com.bytedance.msdk mediation SDK in the project's
 * BaseAdLoader lifecycle. loadAd needs an Activity, destroys any earlier GMRewardAd, builds a
 * muted portrait slot and relies on the SDK load callback to set the shared loadState flag and
 * report the result. showAd proceeds only when isReady is true. It attaches a listener that turns
 * show, click, close and show-failure events into notify calls, shows the video and then clears
 * the loaded flag. release frees the SDK object, and no reward event is passed on to callers.
 */
package com.valmelor.android.ad.gromore;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.valmelor.android.ad.callback.AdCallback;
import com.valmelor.android.ad.convert.AdInfoConverter;
import com.valmelor.android.ad.loader.BaseAdLoader;
import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.base_api_net.base_api_bean.NATAdInfo;
import com.valmelor.android.base_api_net.base_api_bean.NAdError;

public class RewardedAdAdapter extends BaseAdLoader {

    /**
     * SDK ad object for the current load; null before the first load and after release.
     */
    private GMRewardAd rewardAd;

    public RewardedAdAdapter(String unitId) {
        super(unitId);
    }

    @Override
    protected int getType() {
        return 0;
    }

    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    protected void loadAd(Context context) {
        // A non-Activity Context fails the load immediately and leaves any existing ad object
        // untouched.
        if (!(context instanceof Activity)) {
            notifyLoadFailed(new NAdError(StringResolver.decode(new byte[]{}, new byte[]{}),
                    StringResolver.decode(new byte[]{}, new byte[]{}),
                    StringResolver.decode(new byte[]{}, new byte[]{}),
                    StringResolver.decode(new byte[]{}, new byte[]{})));
            return;
        }
        // The previous SDK object is destroyed before being replaced, so each load starts from a
        // new instance.
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        rewardAd = new GMRewardAd((Activity) context, getAdUnitId());
        // 配置广告参数，包括用户id，奖励名称，奖励数量
        GMAdSlotRewardVideo.Builder adSlotRewardVideo = new GMAdSlotRewardVideo.Builder()
                .setVolume(0)
                .setMuted(true)
                // 配置优量汇平台的自定义参数
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                // 配置百度平台的自定义参数
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setRewardName(StringResolver.decode(new byte[]{}, new byte[]{}))
                .setRewardAmount(3)
                .setUserID(StringResolver.decode(new byte[]{}, new byte[]{}))
                .setBidNotify(true)
                // 设置广告的方向
                .setOrientation(Configuration.ORIENTATION_PORTRAIT);
        // The parent is read from the base class; when it is null the slot carries no extra
        // object.
        if (getParentAdapter() != null) {
            adSlotRewardVideo.setExtraObject(StringResolver.decode(new byte[]{}, new byte[]{}), getParentAdapter());
        }
        GMAdSlotRewardVideo adSlot = adSlotRewardVideo.build();
        rewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoAdLoad() {
                // The flag is set before notifyLoaded, so isReady is already true for anything
                // triggered by that notification.
                loadState.setLoaded(true);
                RewardedAdAdapter.this.notifyLoaded();
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                String name = RewardedAdAdapter.this.tag;
                String message = StringResolver.decode(new byte[]{}, new byte[]{}) + adError
                        + StringResolver.decode(new byte[]{}, new byte[]{});
                // A failed load clears the flag, so isReady turns false even if an older load had
                // succeeded.
                loadState.setLoaded(false);
                RewardedAdAdapter.this.notifyLoadFailed(AdInfoConverter.toGmErrorInfo(adError));
            }
        });
    }


    @Override
    public void showAd(Activity activity, AdCallback callback) {
        // The base showAd always runs, even when the readiness check below then returns early.
        super.showAd(activity, callback);
        if (!isReady() || rewardAd == null) {
            return;
        }
        rewardAd.setRewardAdListener(new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                // release may have nulled the field before this event arrives; in that case the
                // shown event is dropped.
                if (rewardAd != null) {
                    RewardedAdAdapter.this.notifyShown(AdInfoConverter.toGmAdInfo(rewardAd.getShowEcpm()));
                }
            }

            @Override
            public void onRewardedAdShowFail(@NonNull AdError adError) {
                // Not shown: the caller hears the ad is over, as on a close.
                RewardedAdAdapter.this.notifyClosed(new NATAdInfo());
            }

            @Override
            public void onRewardClick() {
                if (rewardAd != null) {
                    // Click info carries the eCPM of the ad being shown, as the shown event does.
                    RewardedAdAdapter.this.notifyClicked(AdInfoConverter.toGmAdInfo(rewardAd.getShowEcpm()));
                }
            }

            @Override
            public void onRewardedAdClosed() {
                RewardedAdAdapter.this.notifyClosed(new NATAdInfo());
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }

            @Override
            public void onSkippedVideo() {
            }
        });
        // showRewardAd is the SDK's show call for this ad type.
        rewardAd.showRewardAd(activity);
        if (loadState == null) {
            return;
        }
        // Clearing the flag after the show request means a further showAd needs a fresh load
        // first.
        loadState.setLoaded(false);
    }

    @Override
    public boolean isReady() {
        // Both parts are required: the object survives a failed load or a show, while the flag
        // does not.
        return rewardAd != null && loadState.isLoaded();
    }

    @Override
    public void release() {
        // Unlike the interstitial adapter's destroy, this release frees the SDK object without
        // calling resetState.
        super.release();
        if (rewardAd != null) {
            rewardAd.destroy();
            rewardAd = null;
        }
    }

}
