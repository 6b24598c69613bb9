package com.valmelor.android.wifimaster.outlive.view;

import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.wifimaster.outlive.scope.AdRequest;
import com.valmelor.android.wifimaster.outlive.scope.AdScope;
import com.valmelor.android.wifimaster.outlive.adcache.AdPlacementQueue;

public class NativeViewScope extends AdScope {
    private final String tag2 = StringResolver.decode(new byte[] {}, new byte[] {});

    @Override
    protected void loadAd(AdRequest request, AdPlacementQueue adPlacementQueue) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void bindHost(AdRequest request) {
        super.bindHost(request);

    }
}
