/*
 * Wraps a full-screen interstitial ad from the com.bytedance.msdk mediation SDK in the project's
 * BaseAdLoader lifecycle. loadAd needs an Activity, creates a fresh GMInterstitialFullAd, builds a
 * portrait slot configuration and waits for the SDK load callback, which sets the shared loadState
 * flag and reports success or failure through the base notify methods. showAd proceeds only when
 * isReady is true. It attaches a listener that maps show, click, close and show-failure events to
 * notify calls, asks the SDK to show, then clears the loaded flag. destroy releases the SDK object
 * and resets the base state.
 */
package com.valmelor.android.ad.gromore;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.valmelor.android.ad.callback.AdCallback;
import com.valmelor.android.ad.convert.AdInfoConverter;
import com.valmelor.android.ad.loader.BaseAdLoader;
import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.base_api_net.base_api_bean.NATAdInfo;
import com.valmelor.android.base_api_net.base_api_bean.NAdError;

public class InterstitialAdAdapter extends BaseAdLoader {

    /**
     * SDK ad object for the current load; null before the first load and after destroy, which is
     * why isReady and the listener callbacks check it.
     */
    private GMInterstitialFullAd interstitialAd;
    /**
     * Local copy of the parent set through setParentAdapter; loadAd attaches it to the slot as an
     * extra object when it is non-null.
     */
    private BaseAdLoader parentAdapter;

    public InterstitialAdAdapter(String unitId) {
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
        // The SDK constructor needs an Activity, so any other Context fails the load at once and
        // creates no SDK object.
        if (!(context instanceof Activity)) {
            notifyLoadFailed(new NAdError(StringResolver.decode(new byte[]{}, new byte[]{}),
                    StringResolver.decode(new byte[]{}, new byte[]{}),
                    StringResolver.decode(new byte[]{}, new byte[]{}),
                    StringResolver.decode(new byte[]{}, new byte[]{})));
            return;
        }
        Activity activity = (Activity) context;
        // Each load makes a new SDK object and overwrites the field.
        interstitialAd = new GMInterstitialFullAd(activity, getAdUnitId());

        // 配置广告参数，包括用户id，奖励名称，奖励数量
        GMAdSlotInterstitialFull.Builder adSlotRewardVideo = new GMAdSlotInterstitialFull.Builder()
                // 配置百度平台的自定义参数
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                // 配置优量汇平台的自定义参数
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setUserID(StringResolver.decode(new byte[]{}, new byte[]{}))
                .setRewardName(StringResolver.decode(new byte[]{}, new byte[]{}))
                .setRewardAmount(3)
                .setBidNotify(true)
                // 设置广告的方向
                .setOrientation(Configuration.ORIENTATION_PORTRAIT);

        // Without a parent the slot is built with no extra object at all.
        if (parentAdapter != null) {
            adSlotRewardVideo.setExtraObject(StringResolver.decode(new byte[]{}, new byte[]{}), parentAdapter);
        }
        GMAdSlotInterstitialFull adSlot = adSlotRewardVideo.build();
        interstitialAd.loadAd(adSlot, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
                // The flag is set before notifyLoaded, so an isReady check reached from that
                // notification already returns true.
                loadState.setLoaded(true);
                InterstitialAdAdapter.this.notifyLoaded();
            }

            // Cache completion is ignored; readiness rests only on the load callback above.
            @Override
            public void onInterstitialFullCached() {
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                // Clearing the flag makes isReady false after a failure, even if an earlier load
                // had succeeded.
                loadState.setLoaded(false);
                InterstitialAdAdapter.this.notifyLoadFailed(AdInfoConverter.toGmErrorInfo(adError));
            }
        });
    }

    @Override
    public void showAd(Activity activity, AdCallback callback) {
        // The base showAd runs first, even when the early return below then skips the SDK show.
        super.showAd(activity, callback);
        if (!isReady() || interstitialAd == null) {
            return;
        }
        // A new listener is attached on each show, so events go through this adapter's notify
        // methods for the current ad object.
        interstitialAd.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // destroy can null the field before the SDK delivers this event; in that case
                // nothing is reported.
                if (interstitialAd == null) {
                    return;
                }
                // The eCPM of the ad actually shown is converted into the info sent with the shown
                // event, and the show is recorded after that.
                InterstitialAdAdapter.this.notifyShown(AdInfoConverter.toGmAdInfo(interstitialAd.getShowEcpm()));
                InterstitialAdAdapter.this.recordShow();
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // A failed show is reported as a close with empty info, so the caller's flow ends
                // as it would after a dismissal.
                InterstitialAdAdapter.this.notifyClosed(new NATAdInfo());
            }

            @Override
            public void onInterstitialFullClick() {
                if (interstitialAd != null) {
                    InterstitialAdAdapter.this.notifyClicked(AdInfoConverter.toGmAdInfo(interstitialAd.getShowEcpm()));
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                InterstitialAdAdapter.this.notifyClosed(new NATAdInfo());
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }
        });
        interstitialAd.showAd(activity);
        if (loadState == null) {
            return;
        }
        // Clearing the flag right after the show request means a second showAd without a new load
        // stops at the isReady check.
        loadState.setLoaded(false);
    }

    @Override
    public boolean isReady() {
        // Both conditions are needed: the object can exist from an earlier load whose flag was
        // cleared by a failure or a show.
        return interstitialAd != null && loadState.isLoaded();
    }

    @Override
    public void setParentAdapter(BaseAdLoader parentAdapter) {
        super.setParentAdapter(parentAdapter);
        // The base class keeps its copy, and loadAd reads this field.
        this.parentAdapter = parentAdapter;
    }

    @Override
    public void destroy() {
        // Base cleanup runs first, then the SDK object is destroyed and dropped, and resetState
        // clears the remaining base state.
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        resetState();
    }
}
