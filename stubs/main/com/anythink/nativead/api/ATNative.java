// Stand-in for the TopOn (AnyThink) ad SDK, an ad service not rebuilt here: init succeeds, every
// ad load answers no fill through the load-failure callback, nothing is shown.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

public class ATNative {
    private final ATNativeNetworkListener listener;

    /**
     * The context and placement id are ignored here; the real SDK loads ads for that placement.
     */
    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoadFail(AdError.noFill()));
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo();
    }

    /** No ad was filled. */
    public NativeAd getNativeAd() {
        return null;
    }
}
