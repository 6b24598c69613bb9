package com.valmelor.android.wifimaster.outlive.view;

import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.base_api_net.base_api_bean.AdListBean;
import com.valmelor.android.ad.fullscreen.AdController;
import com.valmelor.android.wifimaster.outlive.scope.AdRequest;
import com.valmelor.android.wifimaster.outlive.scope.AdScope;
import com.valmelor.android.wifimaster.outlive.adcache.AdFlowCallback;
import com.valmelor.android.wifimaster.outlive.adcache.AdPlacementQueue;

import java.util.HashSet;
import java.util.Set;

public class AutoConfigAdViewScope extends AdScope implements AdFlowCallback {

    private Set<AdController> pendingAds = new HashSet<>();


    private static final String TAG = StringResolver.decode(new byte[] {}, new byte[] {});
    private AdPlacementQueue adLoader;

    @Override
    public void addAd(AdController adController) {
        if (pendingAds != null) {
            pendingAds.add(adController);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (AdController adController : pendingAds) {
            if (adController != null) {
                adController.destory();
            }
        }
        if (pendingAds != null) {
            pendingAds.clear();
            pendingAds = null;
        }
        if (adLoader != null) {
            adLoader.removeCallback(this);
        }
    }

    @Override
    public void onFinish() {
        notifyComplete();
    }

    @Override
    public void onAdLoaded(boolean isSuccess) {

        if (isSuccess && getListener() != null) {
            getListener().toNextAndFinish();
        }
    }

    @Override
    public void onHideLoading() {
        if (getListener() != null) {
            getListener().hideLoading();
        }
    }

    @Override
    public void onShowLoading() {
        if (getListener() != null) {
            getListener().showLoading();
        }
    }

    @Override
    protected void loadAd(AdRequest request, AdPlacementQueue adPlacementQueue) {

        if (adPlacementQueue == null) {
            adPlacementQueue = AdPlacementQueue.fromPlacement(request);
        }
        this.adLoader = adPlacementQueue;
        if (adPlacementQueue != null) {
            AdListBean configBean = adPlacementQueue.next();
            if (configBean != null) {
                adLoader.setCallback(this);
                adLoader.dispatch(adLoader, request, configBean);
                return;
            }
        }
        notifyComplete();

    }

    private void notifyComplete() {
        if (getListener() != null) {
            getListener().onComplete();
        }

    }
}
