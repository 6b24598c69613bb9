/*
 * Holds a share command and a deep link; toString writes each value after a StringDecoder.decode
 * prefix and ends with a parenthesis.
 */
package com.valmelor.android.base_api_net.base_api_bean

import androidx.annotation.Keep
import com.valmelor.android.common.StringDecoder

@Keep
data class DYBean(var share_command: String?,var deeplink:String?) {
    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${share_command}"+
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${deeplink})"
    }
}
