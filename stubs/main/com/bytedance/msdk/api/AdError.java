// Stand-in for the GroMore mediation ad SDK, an ad service not rebuilt here: init succeeds, every
// ad load answers no fill through the load-failure callback, nothing is shown.
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;
    public int thirdSdkErrorCode;
    public String thirdSdkErrorMessage;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** What every load answers: no ad to fill the slot. */
    public static AdError noFill() {
        return new AdError(20005, "no fill");
    }
}
