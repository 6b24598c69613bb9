/*
 * Wraps a GDT UnifiedInterstitialAD full-screen ad as a full-video adapter for the mediation
 * layer. load builds the ad on a pool thread and attaches listeners that turn GDT events into the
 * matching call* callbacks, then starts loading. The events covered are receive, no-ad, exposure,
 * click, close, video cached, complete, error and reward. The ad is kept in a volatile field that
 * isReadyStatus, showAd, receiveBidResult and onDestroy read later. load must therefore come
 * first: until the ad exists, readiness is "not ready" and showAd does nothing. onDestroy destroys
 * the ad and clears the field on the pool.
 */
package com.valmelor.android.ad_api_new.adn.gdt;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.valmelor.android.ad.loader.BaseAdLoader;
import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.common.LogUtils;
import com.valmelor.android.wifimaster.utils.ThreadPoolHelper;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 支持 腾讯广告 联盟
 */
public class GDTCustomFullVideoAdapter extends GMCustomFullVideoAdapter {
    private static final String TAG = StringResolver.decode(
            new byte[]{},
            new byte[]{}) + GDTCustomFullVideoAdapter.class.getSimpleName();
    /**
     * Assigned on a pool thread in load, cleared in onDestroy and read from other threads;
     * volatile makes the newest reference visible across them.
     */
    private volatile UnifiedInterstitialAD interstitialAd;
    private BaseAdLoader biddingHelper;
    private boolean adReceived;

    public boolean isClientBidding() {
        {
            // onADReceive uses this to choose between reporting load success with an eCPM price
            // and reporting it without one.
            return getBiddingType() == 1;
        }
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        Future future;
        {
            // The validity check runs on a pool thread while the caller waits at most 500 ms. A
            // timeout, an interruption or an exception from the check all land in the catch and
            // yield AD_IS_NOT_READY.
            future = ThreadPoolHelper.submit(new Callable<GMAdConstant.AdIsReadyStatus>() {
                @Override
                public GMAdConstant.AdIsReadyStatus call() throws Exception {
                    if (interstitialAd != null && interstitialAd.isValid()) {
                        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
                    }
                    return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            });
        }
        try {
            // Example: if the check takes 800 ms, get throws a TimeoutException at 500 ms and the
            // method returns AD_IS_NOT_READY, even if the ad is valid.
            GMAdConstant.AdIsReadyStatus status = (GMAdConstant.AdIsReadyStatus) future.get(500, TimeUnit.MILLISECONDS);
            if (status != null) {
                return status;
            }
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /**
     * 加载全屏广告
     *
     * @param context       当前上下文，须为 Activity
     * @param slot          广告位配置项
     * @param serviceConfig 提供 ADN 代码位 ID 的配置
     */
    @Override
    public void load(final Context context, final GMAdSlotFullVideo slot, final GMCustomServiceConfig serviceConfig) {
        {
            LogUtils.printLong(TAG, StringResolver.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getName() + StringResolver.decode(new byte[]{}, new byte[]{}) + serviceConfig);

            ThreadPoolHelper.execute(new Runnable() {
                @Override
                public void run() {
                    // UnifiedInterstitialAD is built from an Activity. Any other Context takes the
                    // else branch, which fails the load at once without creating an ad.
                    if (context instanceof Activity) {
                        // Each call to load overwrites the field with a new ad instance, and
                        // nothing here destroys the previous instance.
                        interstitialAd = new UnifiedInterstitialAD((Activity) context, serviceConfig.getADNNetworkSlotId(), new UnifiedInterstitialADListener() {
                            @Override
                            public void onADClicked() {
                                //广告点击回调
                                callFullVideoAdClick();
                            }

                            @Override
                            public void onADClosed() {
                                //广告的关闭回调
                                callFullVideoAdClosed();
                            }

                            @Override
                            public void onADExposure() {
                                //广告的曝光回调
                                callFullVideoAdShow();
                            }

                            @Override
                            public void onADLeftApplication() {
                            }


                            @Override
                            public void onADOpened() {
                            }

                            @Override
                            public void onADReceive() {
                                adReceived = true;
                                //广告加载成功的回调
                                if (isClientBidding()) {
                                    //客户端竞价，ecpm 小于0时取0
                                    double ecpm = interstitialAd.getECPM();
                                    // A negative eCPM is clamped before it is reported. For
                                    // example, -1 is reported as 0, while 350 passes through
                                    // unchanged.
                                    if (ecpm < 0) {
                                        ecpm = 0;
                                    }
                                    Log.e(TAG, StringResolver.decode(new byte[]{}, new byte[]{}) + ecpm);
                                    callLoadSuccess(ecpm);
                                } else {
                                    callLoadSuccess();
                                }
                            }

                            @Override
                            public void onNoAD(com.qq.e.comm.util.AdError adError) {
                                adReceived = false;
                                // When GDT gives no error object, a LOAD_FAILED error is built
                                // instead, so callLoadFail always receives an error.
                                if (adError != null) {
                                    //广告加载失败的回调
                                    callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                                } else {
                                    callLoadFail(new GMCustomAdError(AdErrorCodes.LOAD_FAILED, StringResolver.decode(new byte[]{}, new byte[]{})));
                                }
                            }


                            @Override
                            public void onRenderFail() {
                            }

                            @Override
                            public void onRenderSuccess() {
                            }

                            @Override
                            public void onVideoCached() {
                                // The cache callback is forwarded for every load, whether or not
                                // bidding is in use.
                                callAdVideoCache();
                            }
                        });
                        // Only completion and video errors are forwarded from the media listener;
                        // the other playback events are ignored.
                        interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {

                            @Override
                            public void onVideoComplete() {
                                callFullVideoComplete();
                            }

                            @Override
                            public void onVideoError(com.qq.e.comm.util.AdError adError) {
                                callFullVideoError();
                            }

                            @Override
                            public void onVideoInit() {
                            }

                            @Override
                            public void onVideoLoading() {
                            }

                            @Override
                            public void onVideoPageClose() {
                            }

                            @Override
                            public void onVideoPageOpen() {
                            }

                            @Override
                            public void onVideoPause() {
                            }

                            @Override
                            public void onVideoReady(long l) {
                            }

                            @Override
                            public void onVideoStart() {
                            }
                        });

                        interstitialAd.setRewardListener(new ADRewardListener() {
                            @Override
                            public void onReward(final Map<String, Object> customData) {
                                Log.e(TAG, StringResolver.decode(new byte[]{}, new byte[]{}));
                                // Amount and name are read from the slot each time they are
                                // queried; a null slot gives 0 and "". rewardVerify always returns
                                // true, so every GDT onReward reaches the mediation layer as a
                                // verified reward.
                                callFullVideoRewardVerify(new RewardItem() {
                                    @Override
                                    public float getAmount() {
                                        float amount = 0;
                                        if (slot != null) {
                                            amount = slot.getRewardAmount();
                                        }
                                        return amount;
                                    }

                                    @Override
                                    public Map<String, Object> getCustomData() {
                                        return customData;
                                    }

                                    @Override
                                    public String getRewardName() {
                                        String name = "";
                                        if (slot != null) {
                                            name = slot.getRewardName();
                                        }
                                        return name;
                                    }

                                    @Override
                                    public boolean rewardVerify() {
                                        return true;
                                    }
                                });
                            }
                        });
                        // Loading starts only after all three listeners are attached, so the
                        // events from this load are routed through them.
                        interstitialAd.loadFullScreenAD();
                    } else {
                        callLoadFail(new GMCustomAdError(AdErrorCodes.LOAD_FAILED, StringResolver.decode(new byte[]{}, new byte[]{})));
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destruction goes through ThreadPoolHelper, the same helper that builds the ad in load.
        // The null check makes a second onDestroy, or one before load, do nothing. Afterwards
        // isReadyStatus reports not ready and showAd skips the show.
        ThreadPoolHelper.execute(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                    interstitialAd = null;
                }
            }
        });
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraData) {
        // A win passes the current ad and the winner price to reportWin. A loss passes them to
        // reportLoss along with a fixed 1 and the lose reason. The ad is still null here if load
        // never built one or onDestroy cleared it.
        super.receiveBidResult(win, winnerPrice, loseReason, extraData);
        {
            if (win) {
                BiddingReporter.getInstance().reportWin(interstitialAd, winnerPrice);
            } else {
                BiddingReporter.getInstance().reportLoss(interstitialAd, winnerPrice, 1, loseReason);
            }
        }
    }

    @Override
    public void showAd(final Activity activity) {
        {
            // The null check covers a show requested before the ad was built or after onDestroy
            // cleared it; in either case nothing is shown and no callback fires.
            ThreadPoolHelper.executeThenPostToMain(new Runnable() {
                @Override
                public void run() {
                    if (interstitialAd != null) {
                        interstitialAd.showFullScreenAD(activity);
                    }
                }
            });

        }
    }
}
