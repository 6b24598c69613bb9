/*
 * Loads and shows a full-screen interstitial through the mediation SDK's GMInterstitialAd and
 * reports each outcome through the BaseAdLoader notify methods. load needs an Activity context,
 * replaces any earlier ad, builds a slot and sets the shared emitter's loaded flag from the load
 * callback. isReady combines that flag with the held ad. showAd attaches the event listener, shows
 * the ad and then clears the flag, so one load serves one show; destroy releases the ad and the
 * base state.
 */
package com.valmelor.android.ad.loader.gromore;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.valmelor.android.ad.callback.AdCallback;
import com.valmelor.android.ad.convert.AdInfoConverter;
import com.valmelor.android.ad.loader.BaseAdLoader;
import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.base_api_net.base_api_bean.NATAdInfo;
import com.valmelor.android.base_api_net.base_api_bean.NAdError;

public class InterstitialAdLoader extends BaseAdLoader {
    /**
     * The single current ad, replaced on each load and nulled in destroy; its presence is half of
     * the isReady test.
     */
    private GMInterstitialAd interstitialAd;

    public InterstitialAdLoader(String name) {
        super(name);
    }

    @Override
    public boolean isBiddingSupported() {
        return true;
    }

    @Override
    protected void load(Context context) {
        // GMInterstitialAd is built from an Activity, so any other context fails at once through
        // notifyLoadFailed and the current ad is left untouched.
        if (!(context instanceof Activity)) {
            notifyLoadFailed(new NAdError(StringResolver.decode(new byte[]{}, new byte[]{}),
                    StringResolver.decode(new byte[]{}, new byte[]{}),
                    StringResolver.decode(new byte[]{}, new byte[]{}),
                    StringResolver.decode(new byte[]{}, new byte[]{})));
            return;
        }

        // The previous SDK ad is destroyed before the field is overwritten, so repeated loads do
        // not leave an earlier instance alive.
        if (null != interstitialAd) {
            interstitialAd.destroy();
        }
        interstitialAd = new GMInterstitialAd((Activity) context, getAdUnitId());
        GMAdSlotInterstitial.Builder builder = new GMAdSlotInterstitial.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setBidNotify(true)
                .setImageAdSize(0,0);
        // The extra object is attached to the slot only when the base class supplies one.
        if (null != getExtraObject()) {
            builder.setExtraObject(StringResolver.decode(new byte[]{}, new byte[]{}), getExtraObject());
        }
        GMAdSlotInterstitial gmAdSlotInterstitial = builder.build();
        interstitialAd.loadAd(gmAdSlotInterstitial, new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoad() {
                // The flag is set before notifyLoaded, so a listener that checks isReady from that
                // callback already sees true.
                emitter.setLoaded(true);
                notifyLoaded();
            }

            @Override
            public void onInterstitialLoadFail(AdError adError) {
                // Clearing the flag here makes isReady false even when an earlier load had
                // succeeded.
                emitter.setLoaded(false);
                notifyLoadFailed(AdInfoConverter.toGmErrorInfo(adError));
            }
        });
    }

    @Override
    public boolean isReady() {
        return interstitialAd != null && emitter.isLoaded();
    }

    @Override
    public void showAd(Activity activity, AdCallback callback) {
        // The base call runs before the readiness check, so it happens even when this method
        // returns without showing anything.
        super.showAd(activity, callback);
        if (!isReady()) {
            return;
        }
        if (interstitialAd == null) {
            return;
        }
        // The listener is attached just before showAd, and each callback reads the eCPM from the
        // ad at the moment the event fires.
        interstitialAd.setAdInterstitialListener(new GMInterstitialAdListener() {
            @Override
            public void onInterstitialAdClick() {
                if (null != interstitialAd) {
                    notifyClicked(AdInfoConverter.toGmAdInfo(interstitialAd.getShowEcpm()));
                }
            }

            @Override
            public void onInterstitialShow() {
                if (null != interstitialAd) {
                    notifyShown(AdInfoConverter.toGmAdInfo(interstitialAd.getShowEcpm()));
                    // markShown runs only after the SDK reports the impression, and only while an
                    // ad is still held.
                    markShown();
                }
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onInterstitialShowFail(@NonNull AdError adError) {
                // A failed show is reported as a close with an empty NATAdInfo, so callers' close
                // handling also covers this path.
                notifyClosed(new NATAdInfo());
            }

            @Override
            public void onInterstitialClosed() {
                notifyClosed(new NATAdInfo());
            }
        });
        interstitialAd.showAd(activity);
        if (null == emitter) {
            return;
        }
        // Clearing the flag after showing keeps isReady false until the next successful load.
        emitter.setLoaded(false);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (null != interstitialAd) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        // clearState runs last, after the base teardown and after the ad has been released.
        clearState();
    }

    @Override
    protected int getType() {
        return 0;
    }
}
