/*
 * Adapts another ad network's native ads to the mediation framework's GMCustomNativeAdapter. load
 * runs on a background pool and takes one of two paths. Self-rendered unified ads are wrapped in
 * GDTUnifiedNativeAd. Express (template) ads are wrapped in GDTExpressAdWrapper, and their click,
 * exposure, close and render events reach the wrapper through a map keyed by view. Both paths
 * request one ad, answer with callLoadSuccess or callLoadFail, and in bidding mode set a clamped
 * eCPM as the bid price; the express path also fills the nativeAd field that receiveBidResult uses
 * to report the auction outcome to the network.
 */
package com.valmelor.android.ad_api_new.adn.gdt;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.wifimaster.utils.ThreadPoolHelper;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GDTCustomerNative extends GMCustomNativeAdapter {

    static final String TAG = StringResolver.decode(new byte[]{}, new byte[]{}) + GDTCustomerNative.class.getSimpleName();
    /**
     * Set by the express path's onADLoaded and left null after a unified load, in which case
     * receiveBidResult returns without reporting to the network.
     */
    GDTExpressAdWrapper nativeAd;
    public GDTCustomerNative() {
    }

    /**
     * Defaults to full width with automatic height; a positive slot width replaces only the width.
     * For example, a width of 0 gives FULL_WIDTH by AUTO_HEIGHT, and a width of 300 gives 300 by
     * AUTO_HEIGHT.
     */
    final ADSize createAdSize(GMAdSlotNative gmAdSlotNative) {
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        if (gmAdSlotNative.getWidth() > 0) {
            adSize = new ADSize(gmAdSlotNative.getWidth(), ADSize.AUTO_HEIGHT);
        }
        return adSize;
    }

    /**
     * Bidding type 1 means bidding mode; any other value makes both load paths skip setting a bid
     * price.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(final Context context, final GMAdSlotNative gmAdSlotNative, final GMCustomServiceConfig config) {
        // The request is posted to ThreadPoolHelper, so load returns at once and the result
        // arrives later through the network's listener callbacks.
        ThreadPoolHelper.execute(new Runnable() {
            @Override
            public void run() {

                // isNativeAd is tested first, so the unified path wins when both flags are set;
                // when neither is set, no request is made and neither callLoadSuccess nor
                // callLoadFail is called.
                if (isNativeAd()) {
                    NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(context, config.getADNNetworkSlotId(), new
                            NativeADUnifiedListener() {

                                @Override
                                public void onNoAD(AdError error) {
                                    // A null error still produces a failure, with ERROR_UNKNOWN,
                                    // so the framework hears back in either case.
                                    if (error != null) {
                                        String message = StringResolver.decode(new byte[]{}, new byte[]{}) + error.getErrorCode() + StringResolver.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg();
                                        callLoadFail(new GMCustomAdError(error.getErrorCode(), error.getErrorMsg()));
                                    } else {
                                        callLoadFail(new GMCustomAdError(AdErrorCodes.ERROR_UNKNOWN, StringResolver.decode(new byte[]{}, new byte[]{})));
                                    }
                                }

                                @Override
                                public void onADLoaded(List<NativeUnifiedADData> adList) {
                                    List<GMCustomNativeAd> mNativeAds = new ArrayList<GMCustomNativeAd>();
                                    // Each unified item gets its own wrapper, and the whole list
                                    // goes to callLoadSuccess in a single call after the loop.
                                    for (NativeUnifiedADData unifiedNativeAd : adList) {
                                        GDTUnifiedNativeAd ad = new GDTUnifiedNativeAd(context, unifiedNativeAd, gmAdSlotNative);
                                        if (isBidding()) {
                                            double ecpm = unifiedNativeAd.getECPM();
                                            // A negative eCPM is clamped to 0 before it becomes
                                            // the bid price: -1 becomes 0, while 12.5 stays 12.5.
                                            ecpm = ecpm < 0 ? 0 : ecpm;
                                            Log.e(TAG, StringResolver.decode(new byte[]{}, new byte[]{}) + ecpm);
                                            ad.setBiddingPrice(ecpm);
                                        }
                                        mNativeAds.add(ad);
                                    }

                                    callLoadSuccess(mNativeAds);
                                }

                            });
                    // The video duration limits are read from the slot's GDT option and must be
                    // set before loadData, which asks for a single ad.
                    nativeUnifiedAD.setMaxVideoDuration(gmAdSlotNative.getGMAdSlotGDTOption().getGDTMaxVideoDuration());
                    nativeUnifiedAD.setMinVideoDuration(gmAdSlotNative.getGMAdSlotGDTOption().getGDTMinVideoDuration());
                    nativeUnifiedAD.loadData(1);

                } else if (isExpressRender()) {
                    // The express request is sized by createAdSize, so the slot width decides
                    // whether the template fills the full width.
                    NativeExpressAD mADManager = new NativeExpressAD(context, createAdSize(gmAdSlotNative), config.getADNNetworkSlotId(), new NativeExpressAD.NativeExpressADListener() {

                        // Lets the callbacks below, which receive only the view, find the wrapper
                        // for it; a view missing from the map is silently ignored.
                        private Map<NativeExpressADView, GDTExpressAdWrapper> adViews = new HashMap<>();

                        @Override
                        public void onADClicked(NativeExpressADView adView) {
                            GMCustomNativeAd mNativeAd = adViews.get(adView);
                            if (mNativeAd != null) {

                                mNativeAd.callNativeAdClick();
                            }
                        }

                        @Override
                        public void onADClosed(NativeExpressADView adView) {
                            // Closing destroys the wrapper and removes its entry, so later events
                            // for that view find no wrapper and do nothing.
                            GDTExpressAdWrapper mNativeAd = adViews.get(adView);
                            if (mNativeAd != null) {
                                mNativeAd.onDestroy();
                            }
                            adViews.remove(adView);
                        }

                        @Override
                        public void onADExposure(NativeExpressADView adView) {
                            GMCustomNativeAd mNativeAd = adViews.get(adView);
                            if (mNativeAd != null) {
                                mNativeAd.callNativeAdShow();
                            }
                        }

                        @Override
                        public void onADLeftApplication(NativeExpressADView adView) {
                        }

                        @Override
                        public void onADLoaded(List<NativeExpressADView> adList) {
                            List<GMCustomNativeAd> mNativeAds = new ArrayList<GMCustomNativeAd>();
                            for (NativeExpressADView ad : adList) {
                                // The field is overwritten on each pass, so after the loop it
                                // holds the wrapper for the last view in the list.
                                nativeAd = new GDTExpressAdWrapper(ad, gmAdSlotNative);
                                if (isBidding()) {
                                    //返回当前广告的 eCPM（价格）
                                    double ecpm = ad.getECPM();
                                    ecpm = ecpm < 0 ? 0 : ecpm;
                                    Log.e(TAG, StringResolver.decode(new byte[]{}, new byte[]{}) + ecpm);
                                    nativeAd.setBiddingPrice(ecpm);
                                }
                                // The view is registered before callLoadSuccess so that exposure
                                // and render callbacks arriving afterwards can resolve its
                                // wrapper.
                                adViews.put(ad, nativeAd);
                                mNativeAds.add(nativeAd);

                            }
                            callLoadSuccess(mNativeAds);
                        }

                        @Override
                        public void onNoAD(AdError error) {
                            if (error != null) {
                                String message = StringResolver.decode(new byte[]{}, new byte[]{}) + error.getErrorCode() + StringResolver.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg();
                                callLoadFail(new GMCustomAdError(error.getErrorCode(), error.getErrorMsg()));
                            } else {
                                callLoadFail(new GMCustomAdError(AdErrorCodes.ERROR_UNKNOWN, StringResolver.decode(new byte[]{}, new byte[]{})));
                            }
                        }

                        @Override
                        public void onRenderFail(NativeExpressADView adView) {
                            GMCustomNativeAd mNativeAd = adViews.get(adView);
                            if (mNativeAd != null) {
                                // A render failure passes the failed view and ERROR_RENDER_FAIL to
                                // the wrapper.
                                mNativeAd.callNativeRenderFail(adView, StringResolver.decode(new byte[]{}, new byte[]{}), AdErrorCodes.ERROR_RENDER_FAIL);
                            }
                        }

                        @Override
                        public void onRenderSuccess(NativeExpressADView adView) {
                            GMCustomNativeAd mNativeAd = adViews.get(adView);
                            if (mNativeAd != null) {
                                // A render success reports MATCH_PARENT width and WRAP_CONTENT
                                // height rather than measured pixel sizes.
                                mNativeAd.callNativeRenderSuccess(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            }
                        }


                    });
                    // Asks for one express ad; the results come back through the listener above.
                    mADManager.loadAD(1);
                }
            }
        });

    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int lossReason, Map<String, Object> extra) {
        // The superclass handles the result first, before anything is reported back to the
        // network.
        super.receiveBidResult(win, winnerPrice, lossReason, extra);
        String messageLog = StringResolver.decode(new byte[]{}, new byte[]{})
                + win + StringResolver.decode(new byte[]{}, new byte[]{}) + winnerPrice + StringResolver.decode(new byte[]{}, new byte[]{}) + lossReason + StringResolver.decode(new byte[]{}, new byte[]{})
                + extra + StringResolver.decode(new byte[]{}, new byte[]{});

        // 仅模板广告会设置 nativeAd
        if (nativeAd == null || nativeAd.getExpressView() == null) return;

        // The express view is cast to IBidding for BiddingReporter. A win passes the winning
        // price. A loss passes the winning price, a fixed 1 and the framework's loss reason.
        if (win) {
            //调用信息竞胜的接口
            BiddingReporter.getInstance().reportWin((IBidding) nativeAd.getExpressView(),winnerPrice );
        } else {
            //调用信息竞败的接口
            BiddingReporter.getInstance().reportLoss((IBidding) nativeAd.getExpressView(), winnerPrice, 1,lossReason );
        }
    }

}
