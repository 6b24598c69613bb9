/*
 * Static helpers that turn ATAdInfo, GMAdEcpmInfo and the two SDK error types into the app's
 * NATAdInfo and NAdError beans, converting numeric codes and eCPM to strings.
 */
package com.valmelor.android.ad.convert;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.valmelor.android.base_api_net.base_api_bean.NATAdInfo;
import com.valmelor.android.base_api_net.base_api_bean.NAdError;

public class AdInfoConverter {
    public static NATAdInfo toAdInfo(ATAdInfo info){
        int type = info.isHeaderBiddingAdsource();
        // A header-bidding flag of 2 is folded into 0, so the bean sees 0 for both; other values
        // pass through unchanged.
        if(2 == type){
            type = 0;
        }
        return new NATAdInfo(info.getAdNetworkType(),info.getNetworkPlacementId(),
                "" + info.getEcpm(), type);
    }

    public static NAdError toErrorInfo(AdError error){
        return new NAdError(""+error.getCode(), error.getDesc(), error.getPlatformCode(), error.getPlatformMSG());
    }

    public static NATAdInfo toGmAdInfo(GMAdEcpmInfo info){
        if(info != null){
            double showEcpm = Double.parseDouble(info.getPreEcpm());
            // The pre-eCPM string is divided by 100, so "1250" becomes "12.5"; a non-numeric value
            // throws NumberFormatException.
            showEcpm = showEcpm / 100;
            return new NATAdInfo(info.getAdnName(), info.getAdNetworkRitId(), "" + showEcpm, info.getReqBiddingType());
        }
        // A null info yields an empty NATAdInfo instead of throwing.
        return new NATAdInfo();
    }

    public static NAdError toGmErrorInfo(com.bytedance.msdk.api.AdError error){
        return new NAdError("" + error.code, error.message, "" + error.thirdSdkErrorCode, "" + error.thirdSdkErrorMessage);
    }
}
