/*
 * Hands an ad already loaded by the app's own loader to the mediation SDK as a custom
 * rewarded-video source. load takes the loader from the slot's extra parameters, keeps it in the
 * ad field and reports success or failure; isReady and showAd read that field afterwards, so
 * showAd is a no-op before a load stores a non-null ad.
 */
package com.valmelor.android.ad_api_new.adn.topon_adapter;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.ad.callback.AdCallback;
import com.valmelor.android.ad.loader.BaseAdLoader;
import com.valmelor.android.common.LogUtils;

/**
 * 返回广告数据
 * 激励广告自定义adn
 */
public class NewNMGMCustomRewardAdapter extends GMCustomRewardAdapter {

    //返回聚合AD
    private BaseAdLoader ad;

    private static final String TAG = StringResolver.decode(new byte[]{},new byte[]{}) +NewNMGMCustomRewardAdapter.class.getSimpleName();


    //是否为客户端竞价：返回ture时，需要回传价格
    public boolean isClientBidding(){
        // Only a bidding type of exactly 1 makes load report the ad's price as its bid; any other
        // value reports success without a price.
        return getBiddingType()==1;
    }




    /**
     * 返回广告位是否已经填充
     */
    @Override
    public boolean isReady() {
        return ad!=null && ad.isAvailable();
    }


    @Override
    public void load(Context context, GMAdSlotRewardVideo adSlotRewardVideo, GMCustomServiceConfig serviceConfig) {

        LogUtils.printLong(TAG,StringResolver.decode(new byte[]{},new byte[]{})+ Thread.currentThread().getName()+StringResolver.decode(new byte[]{},new byte[]{})+serviceConfig);


        // The value under that key must be a BaseAdLoader or the cast throws; each load overwrites
        // the previous ad, so a load that finds nothing leaves isReady false.
        ad= (BaseAdLoader) adSlotRewardVideo.getTTRequestExtraParams().getExtraObject().get(StringResolver.decode(new byte[]{},new byte[]{}));
        AdInfoLogger.logAdInfo(TAG,ad);

        //检测是否可用
        boolean isAvailable = ad != null && ad.isAvailable();

        if (isAvailable) {


            //判断是否需要返回价格
            if(isClientBidding()){
                // The price is read once into a local so the logged value and the reported bid are
                // the same number.
                double price = ad.getPrice();
                LogUtils.printLong(TAG,StringResolver.decode(new byte[]{},new byte[]{})+price);
                callLoadSuccess(price);
            }else{
                callLoadSuccess();
            }


        }else{
            // Error code -1 covers both a missing ad and one that is no longer available.
            callLoadFail(new GMCustomAdError(-1,StringResolver.decode(new byte[]{},new byte[]{})));
        }

    }


    /**
     * 显示广告
     */
    @Override
    public void showAd(Activity activity) {
        if(ad!=null){
            // The callback bodies are empty, so load, show and close events from the ad go no
            // further through this adapter.
            ad.show(activity, new AdCallback() {
                @Override
                public void load() {

                }



                @Override
                public void show() {


                }

                @Override
                public void close() {

                }
            });
        }
    }
}
