package com.valmelor.android.ad_api.test;

import com.valmelor.android.ad_api_new.adconfig.AdConfig;

public final class LinkedAdFallback implements io.reactivex.rxjava3.functions.Function<AdConfig, AdConfig> {
    public static final LinkedAdFallback INSTANCE = new LinkedAdFallback();

    private LinkedAdFallback() {
    }

    @Override
    public final AdConfig apply(AdConfig it) throws Throwable {
        // Switch to the linked ad when the flag is unset and the linked ad is ready
        if (!it.getFlag() && it.getTarget().getLinkedAd() != null) {
            if (it.getTarget().getLinkedAd().isReady()) {
                it.setTarget(it.getTarget().getLinkedAd());
                it.setFlag(true);

            }
        }

        return it;
    }
}
