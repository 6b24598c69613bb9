/*
 * Holds an ad type, its loader and a flag, all nullable and mutable. toString joins decoded label
 * strings with the three values and a closing parenthesis.
 */
package com.valmelor.android.ad_api_new.adconfig

import com.valmelor.android.ad.loader.BaseAdLoader
import com.valmelor.android.ad_api.StringResolver

data class AdConfig(
    var type: Int?,
    var target: BaseAdLoader?,
    var flag: Boolean?
) {
    override fun toString(): String {
        return StringResolver.decode(byteArrayOf(), byteArrayOf()) +
            type +
            StringResolver.decode(byteArrayOf(), byteArrayOf()) +
            target +
            StringResolver.decode(byteArrayOf(), byteArrayOf()) +
            flag +
            ")"
    }
}
