package com.valmelor.android.ad_api.test;

import com.valmelor.android.ad_api_new.adconfig.AdConfig;

public final class AdConfigLoader implements io.reactivex.rxjava3.functions.Function<Object, AdConfig> {
    public static final AdConfigLoader INSTANCE = new AdConfigLoader();

    private AdConfigLoader() {
    }

    @Override
    public final AdConfig apply(Object obj) throws Throwable {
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
