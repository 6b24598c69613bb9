package com.valmelor.android.wifimaster.outlive.ads;

import com.valmelor.android.ad.fullscreen.AdController;
import com.valmelor.android.ad.fullscreen.AdLoadController;
import com.valmelor.android.ad.loader.BaseAdLoader;
import com.valmelor.android.ad.route.BiddingManager;
import com.valmelor.android.ad_api.adlistener.AdListenerBase;
import com.valmelor.android.base_api_net.base_api_bean.AdListBean;
import com.valmelor.android.wifimaster.outlive.scope.AdRequest;

public final class AdLoader {
    private AdLoader() {
    }

    /**
     * Loads and shows one ad of a placement for the request, through a controller the queue
     * keeps; null when no loader serves the ad's type.
     */
    public static AdController load(AdRequest request, AdListBean bean, AdListenerBase listener) {
        BaseAdLoader loader = BiddingManager.getInstance().resolve(bean);
        if (loader == null) {
            return null;
        }
        AdLoadController controller = new AdLoadController(loader);
        controller.loadAd(bean, request.getContainer(), request.getActivity(), listener);
        return controller;
    }
}
