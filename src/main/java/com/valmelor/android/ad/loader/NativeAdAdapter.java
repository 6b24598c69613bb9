/*
 * Wraps an AnyThink ATNative for one unit id. Load results reach the base from the start because
 * the constructor passes this adapter as the network listener. Click and impression events arrive
 * only after showAd attaches this adapter as the event listener of the loaded NativeAd. showAd
 * builds an ATNativeAdView, adds it horizontally centred to the caller's container and has the SDK
 * render the loaded ad into it. Readiness, eCPM and source id come from the SDK's ad status.
 */
package com.valmelor.android.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import app.ui.base.common.util.DensityUtils;
import com.valmelor.android.ad.callback.AdCallback;
import com.valmelor.android.ad.convert.AdInfoConverter;
import com.valmelor.android.common.AppContext;

/** 原生广告适配器实现 */
public class NativeAdAdapter extends BaseAdLoader implements ATNativeNetworkListener, ATNativeEventListener {
    private final ATNative nativeAd;

    public NativeAdAdapter(String unitId) {
        super(unitId);
        // The third argument makes this adapter the network listener, which carries the load
        // success and failure callbacks below.
        nativeAd = new ATNative(AppContext.getApplication(), unitId,this);
    }

    @Override
    protected void loadAd(Context context) {
        // The context argument is not used; the request goes through the ATNative built on the
        // application context.
        nativeAd.makeAdRequest();
    }

    @Override
    public double getEcpm() {
        // Uses the top cached ad's eCPM when present, else the base value.
        if (nativeAd != null && nativeAd.checkAdStatus().getATTopAdInfo() != null) {
            return nativeAd.checkAdStatus().getATTopAdInfo().getEcpm();
        }
        return super.getEcpm();
    }

    @Override
    public boolean isReady() {
        // Readiness is taken from the SDK status object, not from a ready flag kept here.
        return nativeAd.checkAdStatus().isReady();
    }

    @Override
    public String getAdSourceId() {
        // Gives an empty string when no top ad exists.
        return nativeAd != null && nativeAd.checkAdStatus().getATTopAdInfo() != null? nativeAd.checkAdStatus().getATTopAdInfo().getAdsourceId() : "";
    }

    @Override
    public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
        模拟点击(AdInfoConverter.toAdInfo(atAdInfo));
    }

    @Override
    public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
        // The impression, not the showAd call, is what gets reported as shown.
        notifyAdShown(AdInfoConverter.toAdInfo(atAdInfo));
    }

    @Override
    public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
        //空回调
    }

    @Override
    public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
        //空回调
    }

    @Override
    public void onAdVideoStart(ATNativeAdView atNativeAdView) {
        //空回调
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        notifyLoadFailed(AdInfoConverter.toErrorInfo(adError));
    }

    @Override
    public void onNativeAdLoaded() {
       notifyLoaded();
    }
    @Override
    public void showAd(Activity activity, ViewGroup adContainer, AdCallback adCallback) {
        super.showAd(activity, adContainer, adCallback);
        ATNativeAdView adView = new ATNativeAdView(activity);
        ATNativePrepareInfo nativePrepareInfo = new ATNativePrepareInfo();
        //布局参数
        int screenW = activity.getResources().getDisplayMetrics().widthPixels;
        int dp12 = DensityUtils.dp2px(activity, 12.0F);
        // The ad view spans the screen minus dp12 on each side: with screenW 1080 and dp12 36,
        // imageW is 1080 - 72 = 1008 px, and its height wraps the content.
        int imageW = screenW - dp12 * 2;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(imageW, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        adContainer.addView(adView,lp);
        // When the SDK has no cached ad this is null; nothing is rendered then, and the
        // container's visibility and tag are left as they were.
        NativeAd loadedAd = nativeAd.getNativeAd();
        if (loadedAd != null) {
            //设置事件回调
            loadedAd.setNativeEventListener(this);
            //设置关闭按钮的监听
            loadedAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                @Override
                public void onAdCloseButtonClick(ATNativeAdView adView, ATAdInfo entity) {
                    // The close button only detaches the view from its current parent; no close is
                    // reported to the base class.
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                }
            });
            boolean isNativeExpress = loadedAd.isNativeExpress();
            //检查是否为自渲染还是模板渲染

            //不传自渲染数据
            loadedAd.renderAdContainer(adView, null);
            // prepare is called after rendering, with an empty ATNativePrepareInfo.
            loadedAd.prepare(adView, nativePrepareInfo);

            adContainer.setVisibility(View.VISIBLE);
            // The NativeAd is kept as the container's tag, so code holding only the container can
            // reach the ad it shows.
            adContainer.setTag(loadedAd);
        }
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public boolean supportsContainer() {
        // Tells callers to use the showAd variant that takes a ViewGroup.
        return true;
    }
}
