/*
 * Process-wide singleton that maps ad names to ad loaders, built by the LazyValue holder's create
 * callback; reads and writes lock on the map, so threads can share it.
 */
package com.valmelor.android.ad.cache;

import com.valmelor.android.common.LazyValue;
import com.valmelor.android.ad.loader.BaseAdLoader;

import java.util.HashMap;
import java.util.Map;

public class AdCache {
    private static LazyValue<AdCache> holder = new LazyValue<AdCache>() {
        @Override
        protected AdCache create() {
            return new AdCache();
        }
    };

    public static AdCache getInstance(){
        return holder.get();
    }

    private Map<String, BaseAdLoader> ads = new HashMap<>();

    private AdCache(){

    }

    public BaseAdLoader getAd(String adName){
        synchronized (ads){
            return ads.get(adName);
        }
    }

    public void putAd(String adName, BaseAdLoader adBase){
        synchronized (ads){
            // A second put under the same name replaces the earlier loader, and getAd returns null
            // for names never put.
            ads.put(adName, adBase);
        }
    }
}
