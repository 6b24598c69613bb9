/*
 * Defines the contract for an ad controller: a loader is attached, an ad is loaded and shown for
 * an ad entry with or without a container, and `destory` releases the controller.
 */
package com.valmelor.android.ad.fullscreen;

import android.app.Activity;
import android.view.ViewGroup;

import com.valmelor.android.ad_api.adlistener.AdListenerBase;
import com.valmelor.android.base_api_net.base_api_bean.AdListBean;
import com.valmelor.android.ad.loader.BaseAdLoader;

/**
 * 广告加载控制接口
 */
public interface AdController {
    void loadAd(AdListBean currentData,ViewGroup container, Activity activity, AdListenerBase listener);
    /**
     * Same flow as `loadAd`, but with no container to show the ad in.
     */
    void loadAdWithoutContainer(AdListBean currentData, Activity activity, AdListenerBase listener);
    void destory();
    void setAdManager(BaseAdLoader adManager);
}
