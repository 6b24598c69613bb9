/*
 * Wraps an AnyThink ATSplashAd for one unit id, with the constructor passing this adapter as its
 * listener. A load success goes to notifyLoaded, and a no-ad error or a timeout goes to
 * notifyLoadFailed. showAd clears and reveals the caller's container, then shows the splash into
 * it 500 ms later on the calling thread's looper. The show triggers notifyAdShown and
 * handleSplashShown, and dismissal triggers notifyAdClosed.
 */
package com.valmelor.android.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.ad.callback.AdCallback;
import com.valmelor.android.ad.convert.AdInfoConverter;
import com.valmelor.android.base_api_net.base_api_bean.NATAdInfo;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.LogUtils;

/** 开屏广告适配器实现 */
public class SplashAdAdapter extends BaseAdLoader implements ATSplashAdListener {
   private final ATSplashAd splashAd;

   public SplashAdAdapter(String unitId) {
      super(unitId);
      splashAd = new ATSplashAd(AppContext.getApplication(), unitId, this);
   }

   @Override
   protected void loadAd(Context context) {
      // The context argument is not used; loading goes through the ATSplashAd built on the
      // application context.
      splashAd.loadAd();
   }

   @Override
   public double getEcpm() {
      if (splashAd != null && splashAd.checkAdStatus().getATTopAdInfo() != null) {
         return splashAd.checkAdStatus().getATTopAdInfo().getEcpm();
      }
      // Unlike the other adapters, this returns 0 rather than the base value when there is no top
      // ad.
      return 0;
   }

   @Override
   public boolean isReady() {
      return splashAd.isAdReady();
   }

   @Override
   public String getAdSourceId() {
      return splashAd != null && splashAd.checkAdStatus().getATTopAdInfo() != null ? splashAd.checkAdStatus().getATTopAdInfo().getAdsourceId() : "";
   }

   @Override
   public void onAdClick(ATAdInfo atAdInfo) {
      模拟点击(AdInfoConverter.toAdInfo(atAdInfo));
   }

   @Override
   public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
      // Dismissal reports a new NATAdInfo instead of converting atAdInfo.
      notifyAdClosed(new NATAdInfo());
   }

   @Override
   public void onAdLoadTimeout() {
      // A timeout carries no AdError, so null is passed as the error info.
      notifyLoadFailed(null);
   }

   @Override
   public void onAdLoaded(boolean b) {
      // The boolean from the SDK is ignored; every load success is reported the same way.
      notifyLoaded();
   }

   @Override
   public void onAdShow(ATAdInfo atAdInfo) {
      notifyAdShown(AdInfoConverter.toAdInfo(atAdInfo));
      // The show is reported first, then the base splash-shown handling runs.
      handleSplashShown();
   }

   @Override
   public void onNoAdError(AdError adError) {
      notifyLoadFailed(AdInfoConverter.toErrorInfo(adError));
   }
   @Override
   public void showAd(Activity activity, ViewGroup adContainer, AdCallback adCallback) {
      super.showAd(activity, adContainer, adCallback);
      // Clearing first leaves the splash as the container's only child.
      adContainer.removeAllViews();
      adContainer.setVisibility(View.VISIBLE);
      // Logs whether the SDK reports the ad ready at the moment showAd is called.
      LogUtils.printLong(logTag, StringResolver.decode(new byte[]{}, new byte[]{}) + splashAd.isAdReady());
      //延迟500毫秒后展示
      new Handler(Looper.myLooper()).postDelayed(()->{
        splashAd.show(activity, adContainer);
      },500);
   }

   @Override
   public void destroy() {
      super.destroy();
      // Base cleanup runs first, then the SDK ad is released.
      releaseAd();
   }

   @Override
   public int getType() {
      return 2;
   }
   @Override
   public boolean supportsContainer() {
      return true;
   }
}
