// Stand-in for the Tencent GDT ad SDK, an ad service not rebuilt here: init succeeds, every ad
// load answers no fill through the load-failure callback, nothing is shown.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    /**
     * Returns fixed text, not a version number.
     */
    public static String getIntegrationSDKVersion() {
        return "stand-in";
    }
}
