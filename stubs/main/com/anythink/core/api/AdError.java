// Stand-in for the TopOn (AnyThink) ad SDK, an ad service not rebuilt here: init succeeds, every
// ad load answers no fill through the load-failure callback, nothing is shown.
package com.anythink.core.api;

public class AdError {
    /** What every load answers: no ad to fill the placement. */
    public static AdError noFill() {
        return new AdError();
    }

    public String getCode() {
        return "4001";
    }

    public String getDesc() {
        return "no fill";
    }

    /**
     * Always empty here; TopOn's passes on the ad network's own error code and message.
     */
    public String getPlatformCode() {
        return "";
    }

    public String getPlatformMSG() {
        return "";
    }
}
