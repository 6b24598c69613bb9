/*
 * Routes each loader lookup to the BiddingManager singleton and picks one of its getters by
 * network and ad type. Every method only forwards the id it gets, so which loader comes back, and
 * whether it is made on demand, rests on BiddingManager. The paired getters serve GroMore's side
 * of a TopOn bid. Type 1's pair asks getReward, while the plain types 1 to 3 ask getFeed. Type 3's
 * pair asks getFeed too, so for the same id it gets whatever getFeed gives the plain getter.
 */
package com.valmelor.android.ad.route;

import com.valmelor.android.ad.loader.BaseAdLoader;

/**
 * The loader of an ad unit by ad type (0 splash, 1-3 full screen, 4 reward, 5 native), TopOn by
 * placement id and GroMore by GroMore id, each kept once in BiddingManager's caches.
 */
public final class AdInstanceCache {
    private static final AdInstanceCache INSTANCE = new AdInstanceCache();

    private AdInstanceCache() {
    }

    public static AdInstanceCache getInstance() {
        return INSTANCE;
    }

    /**
     * This is looked up on every call rather than held in a field.
     */
    private BiddingManager cache() {
        return BiddingManager.getInstance();
    }

    public BaseAdLoader getTopOnLoaderOfType0(String placementId) {
        return cache().getSplash(placementId);
    }

    public BaseAdLoader getTopOnLoaderOfTypes1To3(String placementId) {
        return cache().getOrCreateFullscreen(placementId);
    }

    public BaseAdLoader getTopOnLoaderOfType4(String placementId) {
        return cache().getRaw(placementId);
    }

    public BaseAdLoader getTopOnLoaderOfType5(String placementId) {
        return cache().getDefault(placementId);
    }

    public BaseAdLoader getGmLoaderOfType0(String gmId) {
        return cache().getKeyed(gmId);
    }

    public BaseAdLoader getGmLoaderOfTypes1To3(String gmId) {
        return cache().getFeed(gmId);
    }

    public BaseAdLoader getGmLoaderOfType4(String gmId) {
        return cache().getTyped(gmId);
    }

    public BaseAdLoader getGmLoaderOfType5(String gmId) {
        return cache().getInterstitial(gmId);
    }

    /** The full-screen video that bids against TopOn's type-1 ad. */
    public BaseAdLoader getPairedGmLoaderOfType1(String gmId) {
        return cache().getReward(gmId);
    }

    /** The interstitial that bids against TopOn's type-3 ad. */
    public BaseAdLoader getPairedGmLoaderOfType3(String gmId) {
        return cache().getFeed(gmId);
    }
}
