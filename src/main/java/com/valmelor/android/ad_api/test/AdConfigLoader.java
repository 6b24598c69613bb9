package com.valmelor.android.ad_api.test;

import com.valmelor.android.ad_api_new.adconfig.AdConfig;

public final class AdConfigLoader implements u3007oO.O8u3007oO8u300788.O8u3007oO8u300788.u3007O8.o0o8u3007 {
    public static final AdConfigLoader INSTANCE = new AdConfigLoader();

    private AdConfigLoader() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        AdConfig it = (AdConfig) obj;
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
