/*
 * Mutable holder of seven string fields describing an ad event, each written and read through a
 * plain getter/setter pair with no checks, and rendered as a single line of text by toString.
 */
package com.valmelor.android.ad_tj;

import com.valmelor.android.common.StringDecoder;

public class AdInfo {
    private String mNetworkFirmId;
    private String adSourceId;
    private String networkPlacementId;               //广告ID
    private String type;
    private String code;
    private String placement;
    private String message;

    public String getAdSourceId() {
        return adSourceId;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public String getPlacement() {
        return placement;
    }

    public String getType() {
        return type;
    }

    public String getmNetworkFirmId() {
        return mNetworkFirmId;
    }

    /**
     * Setters store the argument as given, so null or empty strings are accepted and later appear
     * as they are in toString.
     */
    public void setAdSourceId(String adSourceId) {
        this.adSourceId = adSourceId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNetworkPlacementId(String networkPlacementId) {
        this.networkPlacementId = networkPlacementId;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setmNetworkFirmId(String mNetworkFirmId) {
        this.mNetworkFirmId = mNetworkFirmId;
    }

    @Override
    public String toString() {
        // Values are appended in the order type, placement, code, message, adSourceId,
        // networkPlacementId, mNetworkFirmId, which differs from the field order. Each value
        // follows a label from StringDecoder.decode and is closed by a single quote. A null field
        // prints as the text null through string concatenation, and the result ends with a closing
        // brace.
        return StringDecoder.decode(new byte[]{},
                new byte[]{}) + type + '\'' +
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + placement + '\'' +
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) +
                code + '\'' +
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + message + '\'' +
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + adSourceId + '\'' +
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + networkPlacementId + '\'' +
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + mNetworkFirmId + '\'' +
                '}';
    }
}
