/*
 * Builds ad loader objects and checks whether an ad config is usable. Each create method calls one
 * BaseAdLoader subclass constructor, passing either the config's placement ID or a raw string, and
 * returns a new object on every call. BiddingManager calls these methods on cache misses and
 * stores the results, so keeping one instance per key is its job. isConfigValid decides from
 * NAdConfig's current ad mode which ID fields must be non-empty.
 */
package com.valmelor.android.ad.route;

import android.text.TextUtils;

import com.valmelor.android.ad.loader.gromore.NativeAdLoader;
import com.valmelor.android.ad.gromore.FullVideoAd;
import com.valmelor.android.ad.loader.gromore.InterstitialAdLoader;
import com.valmelor.android.ad.loader.RewardVideoAdAdapter;
import com.valmelor.android.ad.gromore.SplashAd;
import com.valmelor.android.ad.loader.BaseAdLoader;
import com.valmelor.android.ad.loader.InterstitialAdAdapter;
import com.valmelor.android.ad.loader.NativeAdAdapter;
import com.valmelor.android.ad.gromore.RewardedAdAdapter;
import com.valmelor.android.ad.loader.SplashAdAdapter;
import com.valmelor.android.ad_api_new.adconfig.NAdConfig;
import com.valmelor.android.base_api_net.base_api_bean.AdListBean;

public class AdTypeFactory {

    /**
     * Used by BiddingManager.ensureDefault; only the config's placement ID reaches the
     * constructor.
     */
    public static BaseAdLoader createRouteAd(AdListBean config) {
        return new NativeAdAdapter(config.getPlacementId());
    }

    /**
     * The String-taking methods here are called by BiddingManager's get methods with the key
     * exactly as passed to them.
     */
    public static BaseAdLoader createDefaultAd(String placementId) {
        return new InterstitialAdLoader(placementId);
    }

    public static BaseAdLoader createAdByKey(String key) {
        return new SplashAd(key);
    }

    public static BaseAdLoader createTypedAd(String type) {
        return new FullVideoAd(type);
    }


    /**
     * Reached from BiddingManager.getInterstitial, which wraps its key in an AdListBean first.
     */
    public static BaseAdLoader createSpecialAd(AdListBean config) {
        return new NativeAdLoader(config.getPlacementId());
    }

    /**
     * Reached from ensureFullscreen, which serves the three type cases that share the fullscreen
     * cache.
     */
    public static BaseAdLoader createFullscreenAd(AdListBean config) {
        return new InterstitialAdAdapter(config.getPlacementId());
    }

    public static BaseAdLoader createKeyedAd(String key) {
        return new RewardedAdAdapter(key);
    }

    public static BaseAdLoader createFirstPartyAd(AdListBean config) {
        return new SplashAdAdapter(config.getPlacementId());
    }

    public static BaseAdLoader createSimpleAd(String placementId) {
        return new RewardVideoAdAdapter(placementId);
    }

    /**
     * Builds a RewardedAdAdapter, the same class as createKeyedAd, but from a config's placement
     * ID; ensureBanner calls this.
     */
    public static BaseAdLoader createBannerAd(AdListBean config) {
        return new RewardedAdAdapter(config.getPlacementId());
    }

    public static boolean isConfigValid(AdListBean config) {
        // A null config is invalid in every ad mode.
        if (config == null) return false;

        boolean toponValid = true;
        boolean gmValid = true;

        // 检查基础广告兼容性配置
        if (NAdConfig.getInstance().getAdMode() == NAdConfig.AdMode.TOPON) {
            toponValid = !TextUtils.isEmpty(config.getPlacementId());
        }

        if (NAdConfig.getInstance().getAdMode() == NAdConfig.AdMode.GM) {
            gmValid = !TextUtils.isEmpty(config.getGmId());
        }

        // ALL sets both flags afresh, so the earlier branches cannot change its result, and it
        // requires both placement ID and gmId to be non-empty.
        if (NAdConfig.getInstance().getAdMode() == NAdConfig.AdMode.ALL) {
            toponValid = !TextUtils.isEmpty(config.getPlacementId());
            gmValid = !TextUtils.isEmpty(config.getGmId());
            return toponValid && gmValid;
        }

        // For any mode other than the three checked, both flags stay true and every non-null
        // config passes.
        return toponValid && gmValid;
    }
}
