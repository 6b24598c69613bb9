// Stand-in for the GroMore mediation ad SDK, an ad service not rebuilt here: init succeeds, every
// ad load answers no fill through the load-failure callback, nothing is shown.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.view.View;

public abstract class GMCustomNativeAd {
    public final void callNativeAdClick() {
    }

    public final void callNativeAdShow() {
    }

    public final void callNativeRenderFail(View view, String msg, int code) {
    }

    public final void callNativeRenderSuccess(float width, float height) {
    }

    public final void setBiddingPrice(double price) {
    }

    public void onDestroy() {
    }
}
