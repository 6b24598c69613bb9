/*
 * Bridges a splash ad that the app has already loaded through its own BaseAdLoader into the
 * mediation SDK's custom-adapter flow. load fetches nothing itself. It takes the loader from the
 * slot's extra request objects, reports success if that loader is present and loaded, and fails
 * otherwise. With client bidding, the success report also carries the loader's price. The loader
 * is kept in the ad field so that showAd, called later by the SDK, can display it.
 */
package com.valmelor.android.ad_api_new.adn.topon_adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.valmelor.android.ad.callback.AdCallback;
import com.valmelor.android.ad.loader.BaseAdLoader;
import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.common.LogUtils;

import java.util.Map;

public class NewNMCustomerSplashAdapter extends GMCustomSplashAdapter {

    private static final String logTag = StringResolver.decode(new byte[]{}, new byte[]{}) +
            NewNMCustomerSplashAdapter.class.getSimpleName();

    /**
     * Set by load from the request extras and read by showAd; null before load runs or when the
     * extras hold no matching entry.
     */
    private BaseAdLoader ad;

    // 获取GroMore目前竞价接入方式，true为三方自行管理竞价价格的C2C接入方式
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, GMAdSlotSplash splash, GMCustomServiceConfig gmCustomServiceConfig) {
        LogUtils.printLong(logTag, StringResolver.decode(new byte[]{}, new byte[]{})
                + Thread.currentThread().getName() + StringResolver.decode(new byte[]{}, new byte[]{}) + gmCustomServiceConfig);
        // The extras entry must be a BaseAdLoader, or this cast throws ClassCastException; a
        // missing key gives null and leads to the failure branch.
        ad = (BaseAdLoader) splash.getTTRequestExtraParams().getExtraObject()
                .get(StringResolver.decode(new byte[]{}, new byte[]{}));
        AdInfoLogger.logAdInfo(logTag, ad);
        // A loader that exists but is not yet loaded is treated the same as a missing one.
        if (ad != null && ad.isLoaded()) {
            if (isClientBidding()) {
                //如果开启C2C，需要将竞价结果回传给GroMore
                double price = ad.getPrice();
                LogUtils.printLong(logTag, StringResolver.decode(new byte[]{}, new byte[]{}) + price);
                // For example, a loader price of 12.5 is passed as callLoadSuccess(12.5), so the
                // SDK can rank it against the other bidders.
                callLoadSuccess(price);//调用返回竞价结果的成功方法
            } else {
                //未开启C2C，直接调用加载成功方法
                callLoadSuccess();
            }
        } else {
            //加载失败，自定义错误码，第一个参数为错误码，第二个参数为错误信息
            callLoadFail(new GMCustomAdError(-1, StringResolver
                    .decode(new byte[]{}, new byte[]{})));
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraInfo) {
        // Hands the bid outcome to the base adapter first; the rest only assembles a text from the
        // win flag, winning price, loss reason and extras.
        super.receiveBidResult(win, winnerPrice, loseReason, extraInfo);
        String message = StringResolver.decode(new byte[]{}, new byte[]{}) + win + StringResolver.decode(new byte[]{}, new byte[]{}) + winnerPrice +
                StringResolver.decode(new byte[]{}, new byte[]{}) + loseReason + StringResolver.decode(new byte[]{}, new byte[]{}) + extraInfo + StringResolver.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void showAd(ViewGroup container) {
        if (ad != null) {
            // The container's context is cast to Activity, so the container must belong to an
            // Activity or this throws ClassCastException. The callback ignores load, show and
            // close events from the loader. Nothing is shown if load never stored a loader.
            ad.show((Activity) container.getContext(), new AdCallback() {
                @Override
                public void load() {

                }

                @Override
                public void close() {
                }

                @Override
                public void show() {
                }
            });
        }
    }
}
