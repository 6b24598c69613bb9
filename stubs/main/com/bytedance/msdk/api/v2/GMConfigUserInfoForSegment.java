// Stand-in for the GroMore mediation ad SDK, an ad service not rebuilt here: init succeeds, every
// ad load answers no fill through the load-failure callback, nothing is shown.
package com.bytedance.msdk.api.v2;

import java.util.Map;

/**
 * Each setter drops its value; the real class keeps them as user segment data for the SDK.
 */
public class GMConfigUserInfoForSegment {
    public void setUserId(String value) {
    }

    public void setGender(String value) {
    }

    public void setChannel(String value) {
    }

    public void setSubChannel(String value) {
    }

    public void setUserValueGroup(String value) {
    }

    public void setAge(int value) {
    }

    public void setCustomInfos(Map<String, String> customInfos) {
    }
}
