// Stand-in for the TopOn (AnyThink) ad SDK, an ad service not rebuilt here: init succeeds, every
// ad load answers no fill through the load-failure callback, nothing is shown.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void integrationChecking(Context context) {
    }

    public static void setChannel(String channel) {
    }

    public static void setSubChannel(String subChannel) {
    }

    /**
     * Ignores its arguments, where TopOn's init starts the SDK with the app id and key.
     */
    public static void init(Context context, String appId, String appKey) {
    }

    public static String getSDKVersionName() {
        return "stand-in";
    }
}
