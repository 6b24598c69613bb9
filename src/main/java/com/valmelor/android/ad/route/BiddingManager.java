/*
 * Keeps one BaseAdLoader per key in each of several ad categories, each category in its own
 * HashMap. resolve maps a config's type string to one of four categories, then returns the loader
 * cached under the placement ID, creating it through AdTypeFactory on the first request. The other
 * get methods follow the same pattern with their own map and factory method: an empty key gives
 * null, a hit returns the stored object, and a miss creates, stores and returns one. Because
 * objects are cached, repeated loads and readiness checks for the same key reach the same loader.
 */
package com.valmelor.android.ad.route;

import android.text.TextUtils;

import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.base_api_net.base_api_bean.AdListBean;
import com.valmelor.android.common.LazyValue;
import com.valmelor.android.ad.loader.BaseAdLoader;

import java.util.HashMap;

public class BiddingManager {
    private static final String LABEL = StringResolver.decode(new byte[]{}, new byte[]{});

    private static LazyValue<BiddingManager> sInstanceHolder = new LazyValue<BiddingManager>() {
        @Override
        protected BiddingManager create() {
            return new BiddingManager();
        }
    };

    public static BiddingManager getInstance() {
        return sInstanceHolder.get();
    }

    /**
     * Maps are keyed by placement ID or load key. resolve reaches only the default, fullscreen,
     * splash and banner maps. getInterstitial stores into nativeCache, and getKeyed stores into
     * interstitialCache.
     */
    private HashMap<String, BaseAdLoader> defaultCache = new HashMap<>();
    private HashMap<String, BaseAdLoader> fullscreenCache = new HashMap<>();
    private HashMap<String, BaseAdLoader> splashCache = new HashMap<>();
    private HashMap<String, BaseAdLoader> bannerCache = new HashMap<>();
    private HashMap<String, BaseAdLoader> nativeCache = new HashMap<>();
    private HashMap<String, BaseAdLoader> keyCache = new HashMap<>();
    private HashMap<String, BaseAdLoader> interstitialCache = new HashMap<>();
    private HashMap<String, BaseAdLoader> rewardCache = new HashMap<>();
    private HashMap<String, BaseAdLoader> feedCache = new HashMap<>();
    private HashMap<String, BaseAdLoader> rawCache = new HashMap<>();

    private BiddingManager() {}

    /**
     * Returns null before reading the type when config is null or has no placement ID. Past this
     * point the type must be non-null, since hashCode is called on it.
     */
    public BaseAdLoader resolve(AdListBean config) {
        if (config == null || TextUtils.isEmpty(config.getPlacementId())) {
            return null;
        }

        String type = config.getType();

        // 先按 hashCode 分支,再比较解码后的类型名
        int index = -1;
        // The hashCode switch only picks a candidate case; equals confirms it, because different
        // strings can share a hash. On a mismatch index stays -1 and resolve returns null.
        switch (type.hashCode()) {
            case -1742243463:
                if (type.equals(StringResolver.decode(new byte[]{}, new byte[]{}))) {
                    index = 5;
                }
                break;
            case -1604837358:
                if (type.equals(StringResolver.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case -1052618729:
                if (type.equals(StringResolver.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case -895866265:
                if (type.equals(StringResolver.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                }
                break;
            case -445238581:
                if (type.equals(StringResolver.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 100361436:
                if (type.equals(StringResolver.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            default:
                break;
        }

        // Cases 1, 2 and 3 share one map. Two configs of different types in this group, both with
        // placement ID "p1", therefore get the same loader object.
        switch (index) {
            case 0:
                return getDefault(config.getPlacementId());

            case 1:
            case 2:
            case 3:
                return getOrCreateFullscreen(config.getPlacementId());

            case 4:
                return getSplash(config.getPlacementId());

            case 5:
                return getBanner(config.getPlacementId());

            default:
                return null;
        }
    }

    /**
     * Used by the ensure methods below to guard against an empty key.
     */
    public boolean isEmpty(String routeKey) {
        return TextUtils.isEmpty(routeKey);
    }

    /**
     * The first call with a key builds a RewardVideoAdAdapter through createSimpleAd and stores
     * it. Later calls with that key return the stored object.
     */
    public BaseAdLoader getRaw(String loadKey) {
        if (TextUtils.isEmpty(loadKey)) return null;
        BaseAdLoader ad = rawCache.get(loadKey);
        if (ad == null) {
            if (TextUtils.isEmpty(loadKey)) return null;
            ad = AdTypeFactory.createSimpleAd(loadKey);
            rawCache.put(loadKey, ad);
        }

        return ad;
    }

    /**
     * Same cache pattern, building an InterstitialAdLoader through createDefaultAd.
     */
    public BaseAdLoader getFeed(String loadKey) {
        if (TextUtils.isEmpty(loadKey)) return null;
        BaseAdLoader ad = feedCache.get(loadKey);
        if (ad == null) {
            if (TextUtils.isEmpty(loadKey)) return null;
            ad = AdTypeFactory.createDefaultAd(loadKey);
            feedCache.put(loadKey, ad);
        }

        return ad;
    }

    /**
     * Same cache pattern, building a FullVideoAd through createTypedAd.
     */
    public BaseAdLoader getReward(String loadKey) {
        if (TextUtils.isEmpty(loadKey)) return null;
        BaseAdLoader ad = rewardCache.get(loadKey);
        if (ad == null) {
            if (TextUtils.isEmpty(loadKey)) return null;

            ad = AdTypeFactory.createTypedAd(loadKey);
            rewardCache.put(loadKey, ad);
        }

        return ad;
    }

    /**
     * Caches in nativeCache an object built through createSpecialAd, which reads only the
     * placement ID of the wrapper config.
     */
    public BaseAdLoader getInterstitial(String loadKey) {
        if (TextUtils.isEmpty(loadKey)) return null;
        BaseAdLoader ad = nativeCache.get(loadKey);
        if (ad == null) {
            if (TextUtils.isEmpty(loadKey)) return null;
            // The key fills two constructor fields; the other fields are blank or true and are not
            // read on this path.
            AdListBean config = new AdListBean("", true, "", loadKey, loadKey, "", "");
            ad = AdTypeFactory.createSpecialAd(config);
            nativeCache.put(loadKey, ad);
        }

        return ad;
    }

    /**
     * Same cache pattern, building a RewardedAdAdapter through createKeyedAd.
     */
    public BaseAdLoader getTyped(String loadKey) {
        if (TextUtils.isEmpty(loadKey)) return null;
        BaseAdLoader ad = keyCache.get(loadKey);
        if (ad == null) {
            if (TextUtils.isEmpty(loadKey)) return null;
            ad = AdTypeFactory.createKeyedAd(loadKey);
            keyCache.put(loadKey, ad);
        }

        return ad;
    }

    /**
     * Same cache pattern, building a SplashAd through createAdByKey.
     */
    public BaseAdLoader getKeyed(String placementId) {
        if (TextUtils.isEmpty(placementId)) return null;
        BaseAdLoader ad = interstitialCache.get(placementId);
        if (ad == null) {
            if (TextUtils.isEmpty(placementId)) return null;
            ad = AdTypeFactory.createAdByKey(placementId);
            interstitialCache.put(placementId, ad);
        }

        return ad;
    }

    /**
     * Unlike the inline pattern above, getDefault, getBanner, getSplash and getOrCreateFullscreen
     * hand a miss to a private ensure method that builds and stores the object.
     */
    public BaseAdLoader getDefault(String loadKey) {
        if (TextUtils.isEmpty(loadKey)) return null;
        BaseAdLoader ad = defaultCache.get(loadKey);
        if (ad == null) {
           ad = ensureDefault(loadKey);
        }

        return ad;
    }

    public BaseAdLoader getBanner(String placementId) {
        if (TextUtils.isEmpty(placementId)) return null;
        BaseAdLoader ad = bannerCache.get(placementId);
        if (ad == null) {
            ad = ensureBanner(placementId);

        }

        return ad;
    }

    public BaseAdLoader getSplash(String placementId) {
        if (TextUtils.isEmpty(placementId)) return null;
        BaseAdLoader ad = splashCache.get(placementId);
        if (ad == null) {
            ad = ensureSplash(placementId);
        }

        return ad;
    }

    public BaseAdLoader getOrCreateFullscreen(String placementId) {
        if (TextUtils.isEmpty(placementId)) return null;
        BaseAdLoader ad = fullscreenCache.get(placementId);
        if (ad == null) {
            ad = ensureFullscreen(placementId);
        }

        return ad;
    }

    /**
     * Callers reach this only after a miss, so the containsKey guard does not trigger from
     * getBanner. It returns null for an empty or already stored key, so it creates at most one
     * object per key.
     */
    private BaseAdLoader ensureBanner(String placementId) {
        if (isEmpty(placementId) || bannerCache.containsKey(placementId)) {
            return null;
        }

        // Only the placement ID is set; the wrapper exists because the factory method takes an
        // AdListBean.
        AdListBean config = new AdListBean("", false, "", placementId, "", "", "");
        BaseAdLoader instance = AdTypeFactory.createBannerAd(config);

        bannerCache.put(placementId, instance);

        return instance;
    }

    /**
     * Same create-once rule as ensureBanner, storing a SplashAdAdapter built through
     * createFirstPartyAd in splashCache.
     */
    private BaseAdLoader ensureSplash(String placementId) {
        if (isEmpty(placementId)||splashCache.containsKey(placementId)) {
            return null;
        }

        AdListBean config = new AdListBean("", false, "", placementId, "", "", "");
        BaseAdLoader instance = AdTypeFactory.createFirstPartyAd(config);

        splashCache.put(placementId, instance);

        return instance;
    }

    /**
     * Same create-once rule, storing a NativeAdAdapter built through createRouteAd in
     * defaultCache.
     */
    private BaseAdLoader ensureDefault(String loadKey) {
        if (isEmpty(loadKey) || defaultCache.containsKey(loadKey)) {
            return null;
        }

        AdListBean config = new AdListBean("", false, "", loadKey, "", "", "");
        BaseAdLoader instance = AdTypeFactory.createRouteAd(config);

        defaultCache.put(loadKey, instance);

        return instance;
    }

    /**
     * Same create-once rule, storing an InterstitialAdAdapter built through createFullscreenAd for
     * resolve's cases 1 to 3.
     */
    private BaseAdLoader ensureFullscreen(String placementId) {
        if (isEmpty(placementId) || fullscreenCache.containsKey(placementId)) {
            return null;
        }

        AdListBean config = new AdListBean("", false, "", placementId, "", "", "");
        BaseAdLoader instance = AdTypeFactory.createFullscreenAd(config);

        fullscreenCache.put(placementId, instance);

        return instance;
    }

}
