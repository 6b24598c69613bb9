/*
 * Routes ad requests by route key. Each entry point looks up the route's AdListBean in NAdConfig
 * and checks it with AdTypeFactory.isConfigValid and a non-null context. It then either passes the
 * config to the manager-package AdLoader singleton with an AdCallback, or resolves a cached
 * BaseAdLoader through BiddingManager and calls its load with an AdLoadListener. A failed check
 * makes the call return silently. The single instance is built lazily by LazyValue on the first
 * getInstance call.
 */
package com.valmelor.android.ad.route;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.valmelor.android.ad.callback.AdLoadListener;
import com.valmelor.android.ad.loader.BaseAdLoader;
import com.valmelor.android.ad_api_new.adconfig.NAdConfig;
import com.valmelor.android.base_api_net.base_api_bean.AdListBean;
import com.valmelor.android.common.LazyValue;
import com.valmelor.android.ad.manager.AdCallback;

public class AdLoader {

    /**
     * Holds the only instance; the private constructor leaves this holder as the one place that
     * creates it.
     */
    private static LazyValue<AdLoader> sInstanceHolder = new LazyValue<AdLoader>() {
        @Override
        protected AdLoader create() {
            return new AdLoader();
        }
    };

    public static AdLoader getInstance() {
        return sInstanceHolder.get();
    }

    //无脑广告方法--------------------------------

    public void loadAdWithCallback(Context context,String routeKey, AdCallback callback) {
        // A missing config, a config lacking the IDs the current ad mode needs, or a null context
        // skips the request with no callback.
        AdListBean config = NAdConfig.getInstance().getAdConfig(routeKey);
        if (AdTypeFactory.isConfigValid(config)&&context!=null) {
            com.valmelor.android.ad.manager.AdLoader.getInstance().load(context,config, callback);
        }
    }




    // 预加载广告,不设回调
    public void preload(Context context,String routeKey) {
        AdListBean config = NAdConfig.getInstance().getAdConfig(routeKey);
        if (AdTypeFactory.isConfigValid(config)&&context!=null) {
            // Sends the same request as loadAdWithCallback but passes a null callback, so the
            // caller gets no result through it.
            com.valmelor.android.ad.manager.AdLoader.getInstance().load(context,config, null);
        }
    }

    //加载广告的方法
    public void loadAd(Context context, String routeKey, AdLoadListener listener) {
        AdListBean config = NAdConfig.getInstance().getAdConfig(routeKey);
        if (AdTypeFactory.isConfigValid(config)&&context!=null) {
            // The loader returned by createAndLoad is dropped here; isAdAvailable finds the same
            // instance again through BiddingManager's cache.
            createAndLoad(context,config, listener);
        }
    }

    /**
     * Takes the config directly instead of looking it up by route key, and needs an Activity
     * rather than any Context.
     */
    public void loadForActivity(Activity act, AdListBean config, AdCallback callback) {
        if (AdTypeFactory.isConfigValid(config) && act != null) {
            com.valmelor.android.ad.manager.AdLoader.getInstance().load(act, config, callback);
        }
    }

    public void loadWith(Context context, String routeKey,BaseAdLoader ad,  AdLoadListener listener) {
        // A null loader, which resolve returns for an unknown type or an empty placement ID, makes
        // this a no-op.
        if (ad != null) {
            ad.load(context,routeKey,listener);
        }
    }

    /**
     * config must be non-null: resolve tolerates null, but config.getRouteKey() is then called on
     * it.
     */
    public BaseAdLoader createAndLoad(Context context,AdListBean config, @Nullable AdLoadListener listener) {
        BaseAdLoader ad = BiddingManager.getInstance().resolve(config);
        loadWith(context,config.getRouteKey(),ad, listener);
        return ad;
    }

    //---------------------------------检测广告是否可用
    public boolean isAdAvailable(String routeKey) {
        // An empty key returns false before any config lookup.
        if (TextUtils.isEmpty(routeKey)) return false;
        // The loader that loadAd used: the route's placement, under its type's cache.
        BaseAdLoader ad = BiddingManager.getInstance().resolve(NAdConfig.getInstance().getAdConfig(routeKey));
        if (ad == null) return false;
        return ad.isReady();
    }

    private AdLoader() {}
}
