/*
 * Static entry points for ad handling, where openAd passes the activity and placement to the
 * shared AdLoader for preloading.
 */
package com.valmelor.android.ad_api;

import android.app.Activity;
import android.content.Context;

import com.valmelor.android.ad.route.AdLoader;
import com.valmelor.android.ad_api.adbase.MAdBase;
import com.valmelor.android.ad_api.callback.AdCallback;
import com.valmelor.android.base_api_net.base_api_bean.AdListBean;

public class AdLauncher {

    public static final String EMPTY_TAG = "";

    public static MAdBase createAd(
            Context context,
            AdListBean adListBean,
            String placementId,
            AdCallback callback
    ) {
        // Callers receive null from this method and must handle that.
        return null;
    }

    public static void preloadAd(Activity activity, String placementId, String adUnitId) {
    }

    /**
     * Only AdLoader.preload is called here, with no show call.
     */
    public static void openAd(Activity activity, String placementId) {
        AdLoader adLoader = AdLoader.getInstance();
        adLoader.preload(activity, placementId);
    }
}
