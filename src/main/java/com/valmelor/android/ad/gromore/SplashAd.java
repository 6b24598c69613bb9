/*
 * Loads a splash ad through GMSplashAd and shows it in a ViewGroup the caller supplies, reporting
 * outcomes through the base loader's notify methods. loadAd requires an Activity and requests an
 * image sized to the full screen with a 5000 ms timeout. A timeout or a load failure clears
 * loadState, and a success sets it, each also notifying the base class. showAd clears the
 * container, makes it visible, attaches the listener and shows the ad, then clears loadState, so a
 * further show needs a new load. Skip, dismiss and show failure are all reported as a close.
 */
package com.valmelor.android.ad.gromore;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.valmelor.android.ad.callback.AdCallback;
import com.valmelor.android.ad.convert.AdInfoConverter;
import com.valmelor.android.ad.loader.BaseAdLoader;
import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.base_api_net.base_api_bean.NATAdInfo;
import com.valmelor.android.base_api_net.base_api_bean.NAdError;

public class SplashAd extends BaseAdLoader {

    private GMSplashAd splashAd;
    /**
     * Passed to setTimeOut; when it expires, onAdLoadTimeout reports a load failure with error
     * code 0.
     */
    private static final int TIMEOUT_MS = 5000; //代码位超时时间，单位ms

    public SplashAd(String adUnitId) {
        super(adUnitId);
    }

    @Override
    protected void loadAd(Context context){
        // Any other context type fails the load immediately and leaves splashAd untouched.
        if(context instanceof Activity) {
            splashAd = new GMSplashAd((Activity) context, getAdUnitId());
            // The image size is the full screen width and height read from the context; preload,
            // sound at full volume and bid notification are switched on.
            GMAdSlotSplash.Builder builder = new GMAdSlotSplash.Builder()
                    .setImageAdSize(UIUtils.getScreenWidth(context), UIUtils.getScreenHeight(context))
                    .setSplashPreLoad(true)
                    .setMuted(false)
                    .setVolume(1.0f)
                    .setBidNotify(true)
                    .setTimeOut(TIMEOUT_MS);

            if (getExtraObject() != null){
                builder.setExtraObject(StringResolver.decode(new byte[]{}, new byte[]{}), getExtraObject());
            }

            splashAd.loadAd(builder.build(), new GMSplashAdLoadCallback() {
                @Override
                public void onAdLoadTimeout() {
                    loadState.setLoaded(false);
                    // A timeout is wrapped in an AdError of code 0 and converted like an SDK
                    // failure, so callers handle both through notifyLoadFailed.
                    notifyLoadFailed(AdInfoConverter.toGmErrorInfo(new AdError(0, StringResolver.decode(new byte[]{}, new byte[]{}))));
                }

                public void onSplashAdLoadFail(AdError adError) {
                    loadState.setLoaded(false);
                    notifyLoadFailed(AdInfoConverter.toGmErrorInfo(adError));
                }

                @Override
                public void onSplashAdLoadSuccess() {
                    loadState.setLoaded(true);
                    notifyLoaded();
                }
            });
        } else {
            notifyLoadFailed(new NAdError(
                    StringResolver.decode(new byte[]{}, new byte[]{}),
                    StringResolver.decode(new byte[]{}, new byte[]{}),
                    StringResolver.decode(new byte[]{}, new byte[]{}),
                    StringResolver.decode(new byte[]{}, new byte[]{})));
        }
    }

    @Override
    public boolean isReady() {
        return splashAd != null && loadState.isLoaded();
    }

    @Override
    public void showAd(Activity activity, ViewGroup viewGroup, AdCallback adCallback) {
        super.showAd(activity, viewGroup, adCallback);
        // Without a ready ad or a container nothing is shown, and loadState is left as it was.
        if(isReady() && viewGroup != null){
            // Removing earlier children leaves the splash as the container's only content, and the
            // container is made visible in case it was hidden.
            viewGroup.removeAllViews();
            viewGroup.setVisibility(View.VISIBLE);
            if(splashAd != null){
                splashAd.setAdSplashListener(new GMSplashAdListener() {
                    @Override
                    public void onAdShow() {
                        if (splashAd != null) {
                            // Show and click both read the eCPM from splashAd at callback time,
                            // and the null checks skip reporting when the field is null by then.
                            notifyShown(AdInfoConverter.toGmAdInfo(splashAd.getShowEcpm()));
                            markSplashShown();
                        }
                    }

                    @Override
                    public void onAdShowFail(@NonNull AdError adError) {
                        notifyClosed(new NATAdInfo());
                    }

                    @Override
                    public void onAdClicked() {
                        if (splashAd != null) {
                            notifyClicked(AdInfoConverter.toGmAdInfo(splashAd.getShowEcpm()));
                        }
                    }

                    @Override
                    public void onAdDismiss() {
                        notifyClosed(new NATAdInfo());
                    }

                    @Override
                    public void onAdSkip() {
                        notifyClosed(new NATAdInfo());
                    }
                });

                splashAd.showAd(viewGroup);
                // If loadState is null the method returns here; otherwise clearing the flag makes
                // isReady false until the next successful load.
                if(loadState == null) {
                    return;
                }
                loadState.setLoaded(false);
            }
        }
    }

    @Override
    public void release(){
        super.release();
        // Here release calls clearAd after the base release, instead of destroying splashAd
        // directly.
        clearAd();
    }

    @Override
    protected int getType() {
        return 0;
    }

    @Override
    public boolean isSplash() {
        return true;
    }

    @Override
    public boolean supportsPreload() {
        return true;
    }
}
