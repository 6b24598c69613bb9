// Stand-in for the GroMore mediation ad SDK, an ad service not rebuilt here: init succeeds, every
// ad load answers no fill through the load-failure callback, nothing is shown.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

public class GMNativeAd {
    public boolean hasDislike() {
        return false;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
    }

    public View getExpressView() {
        return null;
    }

    public void render() {
    }

    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
    }

    public void setVideoListener(GMVideoListener listener) {
    }

    public void destroy() {
    }
}
