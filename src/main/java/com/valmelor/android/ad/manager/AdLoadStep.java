/*
 * Rx flatMap step that reuses one held loader as the next stage: it gives that loader an app
 * context and links the previous stage's target to it, then returns the same loader instance to be
 * subscribed.
 */
package com.valmelor.android.ad.manager;

import android.content.Context;

import com.valmelor.android.ad.loader.BaseAdLoader;
import com.valmelor.android.ad_api_new.adconfig.AdConfig;
import com.valmelor.android.common.AppContext;

import io.reactivex.rxjava3.functions.Function;

public final class AdLoadStep implements Function<AdConfig, BaseAdLoader> {

    // 把上一步的结果关联到本加载器，再交给它继续加载
    @Override
    public final BaseAdLoader apply(AdConfig config) throws Throwable {
        loader.withContext(AppContext.getContext(context));
        loader.setLinkedLoader(config.getTarget());
        return loader;
    }

    public AdLoadStep(BaseAdLoader loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    public final BaseAdLoader loader;
    public final Context context;
}
