package com.valmelor.android.wifimaster.outlive.view;

import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.ad_api.callback.AdShowListener;
import com.valmelor.android.wifimaster.outlive.scope.AdRequest;
import com.valmelor.android.wifimaster.outlive.scope.AdScope;
import com.valmelor.android.wifimaster.outlive.adcache.AdPlacementQueue;

public class SplashAdScope extends AdScope {

    private static final String TAG = StringResolver.decode(new byte[] {}, new byte[] {});


    @Override
    protected void loadAd(AdRequest request, AdPlacementQueue adPlacementQueue) {


    }


    AdShowListener adCallback = new AdShowListener() {
        @Override
        public void onAdShow() {

        }

        @Override
        public void onAdClick() {



            if (getListener() != null) {
                getListener().onComplete();
            }

        }

        @Override
        public void start() {

        }

        @Override
        public void end() {

        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
