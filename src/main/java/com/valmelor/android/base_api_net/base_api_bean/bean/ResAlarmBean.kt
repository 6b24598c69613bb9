/*
 * Wraps a list of Result records; toString puts a decoded label before the list's own string form
 * and ends with a parenthesis.
 */
package com.valmelor.android.base_api_net.base_api_bean.bean

import com.valmelor.android.common.StringDecoder

data class ResAlarmBean(
    val records: List<Result>
)
{
    override fun toString(): String {
        return StringDecoder.decode(
            byteArrayOf(
            ),
            byteArrayOf(
            )
        ) + records + ")"
    }
}
