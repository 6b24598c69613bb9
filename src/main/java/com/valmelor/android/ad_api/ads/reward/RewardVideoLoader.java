/*
 * Loads one Pangle reward video and shows it as soon as its media is cached. loadAd starts the
 * SDK, then requests an ad for the reward code id; the load callback only stores the ad, and the
 * cached callback reports the ad to ADTJ, then posts to the main thread to attach a
 * RewardAdListener and show it. Load errors and the cached callback without an ad argument end the
 * caller's callback at once. The rewardVideoAd field carries the ad from the load callback to the
 * posted show step.
 */
package com.valmelor.android.ad_api.ads.reward;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.ad_api.ads.AdCompletionCallback;
import com.valmelor.android.ad_api.ads.AdSdkInitializer;
import com.valmelor.android.ad_tj.ADTJ;
import com.valmelor.android.ad_tj.AdInfo;
import com.valmelor.android.common.MainThreadUtils;
import com.valmelor.android.common.config.AppConfig;

import java.util.UUID;

public class RewardVideoLoader {

    private static final String tag = StringResolver.decode(new byte[]{}, new byte[]{});
    /**
     * Set when the ad loads and cleared right after it is shown, so the posted step shows a stored
     * ad only once.
     */
    private TTRewardVideoAd rewardVideoAd;


    public void loadAd(Activity activity, AdCompletionCallback callback) {
        // The SDK is started again on every call, before the native loader is created.
        AdSdkInitializer.init();
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(
                new AdSlot.Builder()
                        .setCodeId(AppConfig.rewardCodeId) //广告代码位ID
                        .setAdLoadType(TTAdLoadType.LOAD)
                        .setOrientation(TTAdConstant.VERTICAL) //设置期望视频播放的方向，为TTAdConstant.HORIZONTAL或TTAdConstant.VERTICAL
                        .build(), new TTAdNative.RewardVideoAdListener() {

                    //请求广告失败，错误迪吗code：广告错误码 message:广告错误信息
                    @Override
                    public void onError(int code, String message) {
                        Log.e(StringResolver.decode(new byte[]{}, new byte[]{}), StringResolver.decode(new byte[]{}, new byte[]{}) +
                                code +
                                StringResolver.decode(new byte[]{}, new byte[]{}) +
                                message);

                        if (callback != null) {
                            callback.end();
                        }
                    }

                    //请求广告成功后，返回当前广告对象
                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {


                        // Only stored here; showing waits until the cached callback with the ad
                        // arrives.
                        RewardVideoLoader.this.rewardVideoAd = ttRewardVideoAd;
                    }

                    @Override
                    public void onRewardVideoCached() {
                        Log.e(StringResolver.decode(new byte[]{}, new byte[]{}), StringResolver.decode(new byte[]{}, new byte[]{}));
                        if (callback != null) {
                            callback.end();
                        }
                    }

                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {


                        // A new id for each cached ad; the same value goes to ADTJ here and to
                        // RewardAdListener, so all reports for this ad match.
                        String guid = UUID.randomUUID().toString();
                        ADTJ.onAdFull(guid, StringResolver.decode(new byte[]{}, new byte[]{}), new AdInfo());


                        //设置广告互动监听回调
                        MainThreadUtils.postOnMainThread(() -> {

                            // If the field is null when the posted step runs, nothing is shown and
                            // callback.end is not called here.
                            if (RewardVideoLoader.this.rewardVideoAd != null) {
                                // Inside the lambda, this is the enclosing anonymous
                                // RewardVideoAdListener, which becomes the listener's owner.
                                RewardVideoLoader.this.rewardVideoAd.setRewardAdInteractionListener(new RewardAdListener(this, guid, callback));

                                //在获取到广告后展示
                                RewardVideoLoader.this.rewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, StringResolver.decode(new byte[]{}, new byte[]{}));
                                // Clearing the field after the show call keeps a later posted step
                                // from showing the same ad again.
                                RewardVideoLoader.this.rewardVideoAd = null;
                            }
                        });
                    }
                });
    }
}
