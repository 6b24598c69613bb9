/*
 * Rx map step that picks the loader an ad result points at: a flagged result passes through,
 * otherwise a ready linked loader of its target replaces the target and the result is flagged.
 */
package com.valmelor.android.ad.manager;

import com.valmelor.android.ad_api_new.adconfig.AdConfig;

import io.reactivex.rxjava3.functions.Function;

public final class AdConfigChecker implements Function<AdConfig, AdConfig> {

    @Override
    public final AdConfig apply(AdConfig config) throws Throwable {
        if (config.getFlag()) return config;
        if (config.getTarget().getLinkedLoader() != null && config.getTarget().getLinkedLoader().isReady()) {
            //关联的加载器已就绪时，改用它
            config.setTarget(config.getTarget().getLinkedLoader());
            config.setFlag(Boolean.TRUE);
        }
        return config;
    }

    private AdConfigChecker() {}

    public static final AdConfigChecker INSTANCE = new AdConfigChecker();
}
