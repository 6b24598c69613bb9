/*
 * Callback contracts for handing an ad request to a handler together with a function that may swap
 * the loader before it is loaded.
 */
package com.valmelor.android.ad.manager;

import com.valmelor.android.ad.loader.BaseAdLoader;
import com.valmelor.android.ad.request.AdRequestInfo;

public interface AdLoadCallback {
    void handle(AdRequest request, AdLoaderTransform transform);
    interface AdLoaderTransform {
        BaseAdLoader transform(BaseAdLoader loader);
    }
    interface AdRequest {
        AdRequestInfo request();
        void load(AdRequestInfo info, AdLoaderTransform transform);
    }
}
