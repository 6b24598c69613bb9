/*
 * Holds one ad configuration entry read through Gson, where the placement_id and gm_id keys fill
 * placementId and gmId, and @Keep protects the class from shrinking.
 */
package com.valmelor.android.base_api_net.base_api_bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.valmelor.android.common.StringDecoder

@Keep
data class AdListBean(
    var routeKey: String?,
    var enable: Boolean,
    val type: String?,

    @SerializedName("placement_id")
    val placementId: String?,

    @SerializedName("gm_id")
    val gmId: String?,

    var view_scene: String?,
    var key: String?
) {
    /**
     * Rebuilt on each read, and null parts print as null, so routeKey home, key k1 and type null
     * give home:k1:null.
     */
    val fullKey: String
        get() = "${routeKey}:${key}:${type}"

    fun copy(): AdListBean {
        // Passes the current values in constructor order, giving an equal instance whose var
        // properties change independently of this one.
        return AdListBean(routeKey, enable, type, placementId, gmId, view_scene, key)
    }

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${routeKey}" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${enable}" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${type}" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${placementId}" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${gmId}" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${view_scene}" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${key})"
    }
}
