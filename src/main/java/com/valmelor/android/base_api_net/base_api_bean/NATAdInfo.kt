/*
 * Holds mutable ad network details, with defaults so an instance can be built without arguments.
 */
package com.valmelor.android.base_api_net.base_api_bean

import com.google.gson.annotations.SerializedName
import com.valmelor.android.common.StringDecoder

/**
 * Gson reads the JSON key networkPlacementId into adNetworkRitId.
 */
class NATAdInfo(
    var adNetworkPlatformName: String = "",
    @SerializedName("networkPlacementId")
    var adNetworkRitId: String = "",
    var ecpm: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    var biddingType: Int = 0
)
