/*
 * Wraps a single PerCalendar; its toString prints a decoded prefix, the PerCalendar's own toString
 * and ")".
 */
package com.valmelor.android.base_api_net.base_api_bean.bean

import com.valmelor.android.common.StringDecoder

data class CalendarBean(
    val data: PerCalendar
) {
    override fun toString(): String {
        return StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(-72, 73, -21, 100, -115, -25, -70, 0, -17), byteArrayOf(-33, 87)))
            .append(data)
            .append(")")
            .toString()
    }

}
