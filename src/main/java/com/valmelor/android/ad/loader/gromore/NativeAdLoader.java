/*
 * Loads one template native ad through GMUnifiedNativeAd and renders it into a container that the
 * caller supplies. load destroys the previous ad objects and requests a single ad sized to the
 * screen width minus side margins, keeping the first ad returned. The shared emitter's loaded flag
 * and both held objects together decide isReady. showAd binds dislike, event and video listeners
 * and starts rendering. Only onRenderSuccess inflates the wrapper layout and puts the express view
 * on screen. The flag is cleared as soon as rendering is requested, so each load feeds one show.
 */
package com.valmelor.android.ad.loader.gromore;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.valmelor.android.ad.callback.AdCallback;
import com.valmelor.android.ad.convert.AdInfoConverter;
import com.valmelor.android.ad.loader.BaseAdLoader;
import com.valmelor.android.ad_api.R;
import com.valmelor.android.ad_api.StringResolver;
import app.ui.base.common.util.DensityUtils;
import com.valmelor.android.base_api_net.base_api_bean.NAdError;

import java.util.List;

public class NativeAdLoader extends BaseAdLoader {
    /**
     * The inner frame of the wrapper layout, reassigned on every successful render.
     */
    private FrameLayout nativeContainer;
    /**
     * The ad picked from the last successful load. Listener callbacks read this field rather than
     * their parameter, so they see whichever ad is current when they fire.
     */
    private GMNativeAd nativeAd;
    /**
     * The loader object, kept so that it can be destroyed before the next request.
     */
    private GMUnifiedNativeAd unifiedNativeAd;

    public NativeAdLoader(String name) {
        super(name);
    }

    @Override
    protected void load(Context context) {
        // The old ad is destroyed and nulled, so isReady stays false until the new request
        // delivers an ad.
        if (null != nativeAd) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (null != unifiedNativeAd) {
            unifiedNativeAd.destroy();
        }
        unifiedNativeAd = new GMUnifiedNativeAd(context, getAdUnitId());

        GMAdSlotNative adSlotNative = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setAdStyleType(1)//“1”：模板广告
                .setImageAdSize(UIUtils.px2dip(context, UIUtils.getScreenWidth(context.getApplicationContext()) - DensityUtils.dp2px(context, 12.0F) * 2), 0)
                .setAdCount(1)
                .setBidNotify(true)
                .build();

        unifiedNativeAd.loadAd(adSlotNative, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // A null or empty list is reported as a load failure rather than as a loaded ad.
                if (null != ads && ads.size() > 0) {
                    nativeAd = ads.get(0);
                    emitter.setLoaded(true);
                    notifyLoaded();
                } else {
                    notifyLoadFailed(new NAdError(StringResolver.decode(new byte[]{}, new byte[]{}),
                            StringResolver.decode(new byte[]{}, new byte[]{}),
                            "",
                            ""));
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                notifyLoadFailed(AdInfoConverter.toGmErrorInfo(adError));
            }
        });
    }

    @Override
    public boolean isReady() {
        return unifiedNativeAd != null && nativeAd != null && emitter.isLoaded();
    }

    @Override
    public void showAd(final Activity activity, final ViewGroup adContainer, final AdCallback callback) {
        super.showAd(activity, adContainer, callback);
        // Readiness requires the loader, a picked ad and a set loaded flag.
        if (!isReady()) {
            return;
        }
        if (nativeAd == null) {
            return;
        }
        if (null == emitter) {
            return;
        }
        // Binding only requests rendering; the view reaches the container later, in
        // onRenderSuccess.
        bindNativeAd(activity, nativeAd, adContainer);
        // The flag is cleared once rendering has been requested, even though the render result may
        // still be pending.
        emitter.setLoaded(false);
    }

    private void bindNativeAd(Activity activity, GMNativeAd ad, ViewGroup adContainer) {
        //设置广告关闭事件的监听
        if (ad.hasDislike()) {
            ad.setDislikeCallback(activity, new GMDislikeCallback() {
                @Override
                public void onSelected(int i, String s) {
                    if (adContainer != null) {
                        //用户选择不喜欢原因后，移除广告展示
                        if (nativeAd !=null){
                            adContainer.removeView(nativeAd.getExpressView());
                            adContainer.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onRefuse() {

                }

                @Override
                public void onShow() {

                }
            });
        }

        //设置展示回调
        ad.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onAdShow() {
                // The field is read at event time and skipped if a later load has already cleared
                // it.
                if (null != nativeAd) {
                    notifyShown(AdInfoConverter.toGmAdInfo(nativeAd.getShowEcpm()));
                }
            }

            @Override
            public void onAdClick() {
                if (null != nativeAd) {
                    notifyClicked(AdInfoConverter.toGmAdInfo(nativeAd.getShowEcpm()));
                }
            }

            // 模板渲染失败
            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A template render failure is reported through the load-failure path with an
                // NAdError.
                notifyLoadFailed(new NAdError(StringResolver.decode(new byte[]{}, new byte[]{}), StringResolver.decode(new byte[]{}, new byte[]{}), "", StringResolver.decode(new byte[]{}, new byte[]{})));
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                //模板渲染成功，发起展示
                View layout = LayoutInflater.from(activity).inflate(R.layout.listitem_ad_native_express, null, false);
                // The wrapper is inflated without a parent so it can be added to adContainer
                // below; if it lacks the native_view child, nothing is shown.
                nativeContainer = layout.findViewById(R.id.native_view);
                if (null == nativeContainer) {
                    return;
                }
                View nativeView = ad.getExpressView();
                int realWidth;
                int realHeight;
                //宽高为 MATCH_PARENT、WRAP_CONTENT 时直接使用，否则按屏幕宽度等比计算高度
                if (width == ViewGroup.LayoutParams.MATCH_PARENT && height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    realWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                    realHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    realWidth = UIUtils.getScreenWidth(activity);
                    realHeight=(int) (realWidth * height / width);
                }
                if (null != nativeView) {
                    // A View can have only one parent, and adding an express view still attached
                    // from an earlier bind would throw IllegalStateException.
                    removeFromParent(nativeView);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(realWidth, realHeight);
                    nativeContainer.removeAllViews();
                    nativeContainer.addView(nativeView,layoutParams);
                    adContainer.removeView(layout);
                    // The wrapper is appended after any existing children of adContainer, which
                    // are not cleared here.
                    adContainer.addView(layout);
                    // Making the container visible undoes the GONE set by an earlier dislike.
                    adContainer.setVisibility(View.VISIBLE);
                }
            }
        });

        //视频广告设置生命周期监听
        ad.setVideoListener(new GMVideoListener() {
            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoError(AdError error) {
            }

            @Override
            public void onVideoResume() {
            }

            @Override
            public void onVideoPause() {
            }

            @Override
            public void onVideoCompleted() {
            }

            @Override
            public void onProgressUpdate(long curTime, long totalTime) {

            }

        });

        //调用render发起渲染
        ad.render();
    }

    /**
     * Detaches a view from its ViewGroup parent; a null view, or a parent that is not a ViewGroup,
     * is left as it is.
     */
    private void removeFromParent(View view) {
        if (null != view) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

    @Override
    public boolean isNativeExpress() {
        // The loader reports template-style native ads, matching the ad style type requested in
        // load.
        return true;
    }

    @Override
    protected int getType() {
        return 0;
    }
}
