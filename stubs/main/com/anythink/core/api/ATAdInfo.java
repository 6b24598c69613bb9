// Stand-in for the TopOn (AnyThink) ad SDK, an ad service not rebuilt here: init succeeds, every
// ad load answers no fill through the load-failure callback, nothing is shown.
package com.anythink.core.api;

/**
 * Every getter returns a fixed value here; TopOn's reports the ad source behind the ad.
 */
public class ATAdInfo {
    public int isHeaderBiddingAdsource() {
        return 0;
    }

    public String getAdNetworkType() {
        return "";
    }

    public String getNetworkPlacementId() {
        return "";
    }

    public double getEcpm() {
        return 0;
    }

    public String getAdsourceId() {
        return "";
    }
}
