// Stand-in for the Pangle ad SDK, an ad service not rebuilt here: init succeeds, every ad load
// answers no fill through the load-failure callback, nothing is shown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    /**
     * The context is ignored.
     */
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
