/*
 * Keeps the process-wide ad mode and the server's placement list in one singleton, which other
 * code fills through the setters and reads back by key. The mode stays TOPON until setAdMode
 * changes it. Both lookups scan the list in order and return the first match. With two placements
 * of scene key home, getPlacement gives the earlier one.
 */
package com.valmelor.android.ad_api_new.adconfig;

import android.text.TextUtils;

import com.valmelor.android.base_api_net.base_api_bean.AdListBean;
import com.valmelor.android.base_api_net.base_api_bean.PlacementBean;

import java.util.List;

/**
 * Which ad networks load (TopOn, GroMore or both, bidding), and the placements of the server
 * config (ConfigBean's ad_key), each with its list of ads.
 */
public class NAdConfig {
    public enum AdMode {
        TOPON, GM, ALL
    }

    private static final NAdConfig INSTANCE = new NAdConfig();
    private AdMode adMode = AdMode.TOPON;
    private List<PlacementBean> adConfigs;

    public static NAdConfig getInstance() {
        return INSTANCE;
    }

    public AdMode getAdMode() {
        return adMode;
    }

    public void setAdMode(AdMode adMode) {
        this.adMode = adMode;
    }

    /** The server config's placements; null until a config has been fetched. */
    public List<PlacementBean> getAdConfigs() {
        return adConfigs;
    }

    public void setAdConfigs(List<PlacementBean> adConfigs) {
        this.adConfigs = adConfigs;
    }

    /** The placement of that scene key, or null. */
    public PlacementBean getPlacement(String sceneKey) {
        if (adConfigs == null || TextUtils.isEmpty(sceneKey)) {
            return null;
        }
        for (PlacementBean placement : adConfigs) {
            if (sceneKey.equals(placement.scene_key)) {
                return placement;
            }
        }
        return null;
    }

    /** The enabled ad of that route key in any placement, or null. */
    public AdListBean getAdConfig(String routeKey) {
        if (adConfigs == null || TextUtils.isEmpty(routeKey)) {
            return null;
        }
        for (PlacementBean placement : adConfigs) {
            // A placement without an ad list is passed over, not treated as an error.
            if (placement.adListBeans == null) {
                continue;
            }
            for (AdListBean ad : placement.adListBeans) {
                // A disabled ad is skipped even when its key matches, so an enabled ad of the same
                // key in a later placement is returned instead.
                if (ad.getEnable() && routeKey.equals(ad.getRouteKey())) {
                    return ad;
                }
            }
        }
        return null;
    }
}
