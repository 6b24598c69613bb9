/*
 * Holds four immutable strings that describe one load failure, and the codes stay as text exactly
 * as given.
 */
package com.valmelor.android.base_api_net.base_api_bean;

/** An ad load failure: the ad layer's code and message, and the ad network's own. */
public class NAdError {
    public final String code;
    public final String msg;
    public final String platformCode;
    public final String platformMsg;

    /**
     * The arguments are stored unchecked, so any of them may be null.
     */
    public NAdError(String code, String msg, String platformCode, String platformMsg) {
        this.code = code;
        this.msg = msg;
        this.platformCode = platformCode;
        this.platformMsg = platformMsg;
    }
}
