/*
 * Loads and shows a full-screen video ad through GMFullVideoAd, and reports load, show, click and
 * close events through the base loader's notify methods. loadAd needs an Activity. It builds the
 * slot and starts the load, and the load callback sets loadState, which is what makes isReady
 * true. showAd attaches a listener, shows the ad and then clears loadState, so each load allows
 * one show. release destroys the SDK object and nulls it, after which isReady stays false until
 * loadAd runs again.
 */
package com.valmelor.android.ad.gromore;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.valmelor.android.ad.callback.AdCallback;
import com.valmelor.android.ad.convert.AdInfoConverter;
import com.valmelor.android.ad.loader.BaseAdLoader;
import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.base_api_net.base_api_bean.NATAdInfo;
import com.valmelor.android.base_api_net.base_api_bean.NAdError;

public class FullVideoAd extends BaseAdLoader {

    /**
     * Null until loadAd receives an Activity, and null again after release; callers check it
     * before use.
     */
    private GMFullVideoAd fullVideoAd;

    public FullVideoAd(String adUnitId) {
        super(adUnitId);
    }

    @Override
    protected void loadAd(Context context){
        // A non-Activity context fails the load at once through notifyLoadFailed, without creating
        // or replacing the SDK object.
        if(context instanceof Activity) {
            fullVideoAd = new GMFullVideoAd((Activity) context, getAdUnitId());
            // The slot asks for bid notification, orientation 1 and a reward amount of 3; the
            // extra object is attached only when the base class supplies one.
            GMAdSlotFullVideo.Builder builder = new GMAdSlotFullVideo.Builder()
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setUserID(StringResolver.decode(new byte[]{}, new byte[]{}))//用户id

                    .setBidNotify(true)
                    .setOrientation(1)
                    .setRewardName(StringResolver.decode(new byte[]{}, new byte[]{})) //奖励的名称
                    .setRewardAmount(3);  //奖励的数量

            if (getExtraObject() != null){
                builder.setExtraObject(StringResolver.decode(new byte[]{}, new byte[]{}), getExtraObject());
            }

            fullVideoAd.loadAd(builder.build(), new GMFullVideoAdLoadCallback() {
                public void onFullVideoLoadFail(AdError adError) {
                    // The previous GMFullVideoAd has just been replaced, so clearing the flag
                    // keeps isReady false for the new, unloaded object.
                    loadState.setLoaded(false);
                    notifyLoadFailed(AdInfoConverter.toGmErrorInfo(adError));
                }

                @Override
                public void onFullVideoAdLoad() {
                    loadState.setLoaded(true);
                    notifyLoaded();
                }

                @Override
                public void onFullVideoCached() {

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
    public void showAd(Activity activity, AdCallback adCallback) {
        // super.showAd runs on every call, including calls where isReady is false and nothing is
        // shown.
        super.showAd(activity, adCallback);
        if(isReady() && fullVideoAd != null){
            // The listener is set just before showFullAd, so this show's callbacks reach the
            // notify methods; the null checks inside skip reporting if release cleared the field
            // before a callback arrives.
            fullVideoAd.setFullVideoAdListener(new GMFullVideoAdListener() {
                @Override
                public void onFullVideoAdShow() {
                    if (fullVideoAd != null) {
                        notifyShown(AdInfoConverter.toGmAdInfo(fullVideoAd.getShowEcpm()));
                        markFullVideoShown();
                    }
                }

                @Override
                public void onFullVideoAdShowFail(@NonNull AdError adError) {
                    // A failed show is reported as a close with empty ad info, so the caller sees
                    // the ad end either way.
                    notifyClosed(new NATAdInfo());
                }

                @Override
                public void onFullVideoAdClick() {
                    if (fullVideoAd != null) {
                        notifyClicked(AdInfoConverter.toGmAdInfo(fullVideoAd.getShowEcpm()));
                    }
                }

                @Override
                public void onFullVideoAdClosed() {
                    notifyClosed(new NATAdInfo());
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
            fullVideoAd.showFullAd(activity);
            //展示后重置，需要等待下次回调才能展示
            loadState.setLoaded(false);
        }
    }

    @Override
    public boolean isReady() {
        return fullVideoAd != null && loadState.isLoaded();
    }

    @Override
    public void release(){
        super.release();
        // Nulling after destroy makes a second release a no-op and makes isReady return false.
        if(fullVideoAd != null){
            fullVideoAd.destroy();
            fullVideoAd = null;
        }
    }

    @Override
    protected int getType() {
        return 3;
    }

    @Override
    public boolean supportsPreload() {
        return true;
    }
}
