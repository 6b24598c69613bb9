/*
 * Listens to one shown Pangle reward video and reports its show, click and close to ADTJ under a
 * single ad id. Close, video completion and skip each call end on the completion callback. If the
 * SDK reports both completion and close for one ad, end runs twice, so callers may see it more
 * than once.
 */
package com.valmelor.android.ad_api.ads.reward;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.ad_api.ads.AdCompletionCallback;
import com.valmelor.android.ad_tj.ADTJ;
import com.valmelor.android.base_api_net.base_api_bean.NATAdInfo;
import com.valmelor.android.common.config.AppConfig;

class RewardAdListener implements TTRewardVideoAd.RewardAdInteractionListener {
    final TTAdNative.RewardVideoAdListener adListenerOwner;
    /**
     * The id is created in RewardVideoLoader when the ad is cached, so the full, show, click and
     * close reports for one ad share it.
     */
    final String adId;
    final AdCompletionCallback completionCallback;

    RewardAdListener(TTAdNative.RewardVideoAdListener adListenerOwner, String adId, AdCompletionCallback completionCallback) {
        this.adListenerOwner = adListenerOwner;
        this.adId = adId;
        this.completionCallback = completionCallback;
    }

    @Override
    public void onAdShow() {

        // Each report carries a new NATAdInfo that holds only the reward code id; its other fields
        // are empty strings or 0.
        ADTJ.onAdShow(adId, StringResolver.decode(new byte[]{}, new byte[]{}), new NATAdInfo("", AppConfig.rewardCodeId, "", 0));

    }

    @Override
    public void onAdVideoBarClick() {
        ADTJ.onAdClick(adId, StringResolver.decode(new byte[]{}, new byte[]{}), new NATAdInfo("", AppConfig.rewardCodeId, "", 0));
    }

    @Override
    public void onAdClose() {

        ADTJ.onAdClose(adId, StringResolver.decode(new byte[]{}, new byte[]{}), new NATAdInfo("", AppConfig.rewardCodeId, "", 0));
        // The callback may be null, in which case only the report is sent.
        if (completionCallback != null) {
            completionCallback.end();
        }

    }

    //视频播放完成回调
    @Override
    public void onVideoComplete() {

        // Completion ends the callback without sending a report.
        if (completionCallback != null) {
            completionCallback.end();
        }

    }

    @Override
    public void onVideoError() {

    }


    //跳过视频回调
    @Override
    public void onSkippedVideo() {

        // A skip ends the callback like a normal completion.
        if (completionCallback != null) {
            completionCallback.end();
        }
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {

    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

    }

}
