// Stand-in for the GroMore mediation ad SDK, an ad service not rebuilt here: init succeeds, every
// ad load answers no fill through the load-failure callback, nothing is shown.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    public String getPreEcpm() {
        return "0";
    }

    public String getAdnName() {
        return "";
    }

    public String getAdNetworkRitId() {
        return "";
    }

    public int getReqBiddingType() {
        return 0;
    }
}
