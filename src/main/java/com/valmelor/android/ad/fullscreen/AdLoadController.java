/*
 * Drives one ad request from validation to display. `loadAd` checks the loader and the IDs that
 * the configured ad mode requires, reports the request under a fresh request ID, and then either
 * shows an ad that is already ready or asks the loader to fetch one. Two callbacks built in the
 * constructor carry the asynchronous path: the load-result callback shows the ad once loading
 * succeeds, and the close callback signals the listener that the flow has ended. The listener,
 * activity and container live in fields, so each `loadAd` call replaces the state of the previous
 * one. After `destory` the loader is null, so `loadAd` only calls `notifyEvent` and returns.
 */
package com.valmelor.android.ad.fullscreen;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.ad_api.adlistener.AdListenerBase;
import com.valmelor.android.ad_api_new.adconfig.NAdConfig;
import com.valmelor.android.ad_tj.ADTJ;
import com.valmelor.android.ad.callback.AdCallback;
import com.valmelor.android.ad.callback.AdLoadListener;
import com.valmelor.android.ad.loader.BaseAdLoader;
import com.valmelor.android.base_api_net.base_api_bean.AdListBean;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.LogUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

/**
 * 广告加载与展示统一控制器
 */
public class AdLoadController implements AdController {
    private final String logTag = StringResolver.decode(new byte[]{}, new byte[]{}) + AdLoadController.class.getSimpleName();
    private BaseAdLoader adManager;
    private String requestId;
    private String adKey;
    private AdLoadListener loadResultCallback;
    private AdCallback closeCallback;
    private AdListenerBase adStateListener;
    /**
     * Held weakly so the controller does not keep the screen alive while a load is pending. The
     * load callback checks these references before it shows anything.
     */
    private WeakReference<Activity> activityRef;
    private WeakReference<ViewGroup> containerRef;

    public AdLoadController(BaseAdLoader adManager){
        // Every result first calls `end` on the listener. If `destory` cleared the loader, or
        // `AppContext` does not report the activity alive, it only calls `notifyEvent`. On success
        // it reports "full" and shows the ad. On failure it calls `notifyEvent`.
        loadResultCallback=new AdLoadListener() {
            @Override
            public void onLoadResult(boolean isSuccess, String msg) {
                if(adStateListener!=null){
                    adStateListener.end();
                }
                if(AdLoadController.this.adManager==null|| !AppContext.isActivityAlive(activityRef)){
                    if(adStateListener!=null){
                        adStateListener.notifyEvent();
                    }
                    return;
                }
                if(isSuccess){
                    //上报广告满
                    reportAdFull();
                    // Falls back to showing without a container when `loadAd` got a null container
                    // or the container has since been collected.
                    if(containerRef!=null&&containerRef.get()!=null) {
                        AdLoadController.this.adManager.showInContainer(activityRef.get(), containerRef.get(), closeCallback);
                    }else {
                        AdLoadController.this.adManager.showWithoutContainer(activityRef.get(), closeCallback);
                    }
                }else{
                    if(adStateListener!=null){
                        adStateListener.notifyEvent();
                    }
                }
            }
        };
        // Only `close` acts, and it ends the flow for the listener. The show and load hooks are
        // left empty.
        closeCallback=new AdCallback() {
            @Override
            public void close() {
                if(adStateListener!=null){
                    adStateListener.notifyEvent();
                }
            }
            @Override
            public void show() {
            }
            @Override
            public void load() {
            }
        };
        this.adManager=adManager;
    }

    public AdLoadController(){
        this(null);
    }

    /**
     * 上报广告满
     */
    private void reportAdFull() {
        // Uses the same request ID and key as the `onAdReq` report, so the request and fill events
        // can be matched.
        ADTJ.onAdFull(requestId, adKey, null);
        adManager.onAdFull(requestId, adKey);
    }

    @Override
    public void loadAd(AdListBean currentData,ViewGroup container, Activity activity, AdListenerBase listener) {
        // The listener and container are stored before any check, so they replace the old ones
        // even on an early return. The activity is stored only when non-null, so a null activity
        // keeps the earlier reference.
        adStateListener=listener;
        containerRef=new WeakReference<>(container);
        if(getAdManager()==null){
            if(listener!=null){ listener.notifyEvent(); }
            return;
        }
        if (activity!=null) {
            activityRef=new WeakReference<>(activity);
        }
        // Each mode needs its own ID: TOPON needs the placement ID, GM needs the GM ID, and ALL
        // needs both. For example, in ALL mode with a GM ID but an empty placement ID, the request
        // stops here after `notifyEvent`. `currentData` must not be null.
        if(NAdConfig.getInstance().getAdMode()== NAdConfig.AdMode.TOPON&& TextUtils.isEmpty(currentData.getPlacementId())){
            LogUtils.printLong(logTag,StringResolver.decode(new byte[]{}, new byte[]{}));
            if(listener!=null){ listener.notifyEvent(); }
            return;
        }
        if(NAdConfig.getInstance().getAdMode()== NAdConfig.AdMode.GM&& TextUtils.isEmpty(currentData.getGmId())){
            LogUtils.printLong(logTag,StringResolver.decode(new byte[]{}, new byte[]{}));
            if(listener!=null){ listener.notifyEvent(); }
            return;
        }
        if(NAdConfig.getInstance().getAdMode()== NAdConfig.AdMode.ALL&&(TextUtils.isEmpty(currentData.getGmId())||TextUtils.isEmpty(currentData.getPlacementId()) )){
            LogUtils.printLong(logTag,StringResolver.decode(new byte[]{}, new byte[]{}));
            if(listener!=null){ listener.notifyEvent(); }
            return;
        }
        // A new ID is made for every request that passes validation, with whatever the decoded
        // pattern matches removed.
        requestId = UUID.randomUUID().toString().replaceAll(StringResolver.decode(new byte[]{}, new byte[]{}), "");
        this.adKey = currentData.getFullKey();
        //上报开启广告
        ADTJ.onAdReq(requestId, adKey, null);
        // A ready ad is shown at once, and the listener's `start` and `end` are never called on
        // this path. Otherwise loading goes through the loader with `getKey`, while reporting uses
        // `getFullKey`.
        if(getAdManager().isAdReady()){
            //广告满
            reportAdFull();
            if(container==null){//没有广告容器
                getAdManager().showWithoutContainer(activity,getCloseCallback());
            }else {
                getAdManager().showInContainer(activity,container,getCloseCallback());
            }
        }else {
            if(listener!=null){
                listener.start();
            }
            getAdManager().loadAd(activity, currentData.getKey(), getLoadResultCallback());
        }
    }

    public AdCallback getCloseCallback(){
        return closeCallback;
    }
    public AdLoadListener getLoadResultCallback(){
        return loadResultCallback;
    }
    @Override
    public void destory() {
        // After this, late load results take the early-return branch, because the loader is null.
        adManager=null;
        activityRef=null;
        closeCallback=null;
        loadResultCallback=null;
        adStateListener=null;
    }

    /**
     * Get the Ad Manager
     */
    public BaseAdLoader getAdManager() {
        return adManager;
    }

    /**
     * Set the Ad Manager
     */
    @Override
    public void setAdManager(BaseAdLoader adManager) {
        this.adManager = adManager;
    }

    @Override
    public void loadAdWithoutContainer(AdListBean currentData, Activity activity, AdListenerBase listener) {
        // Passing a null container makes a ready ad, or a later successful load, use
        // `showWithoutContainer`.
        loadAd(currentData,null,activity,listener);
    }

}
