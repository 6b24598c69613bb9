/*
 * Holds one real-time reading as seven text fields, and builds its string form by placing decoded
 * label pieces from StringDecoder between the field values in declaration order, ending with a
 * closing parenthesis.
 */
package com.valmelor.android.base_api_net.base_api_bean.bean

import com.valmelor.android.common.StringDecoder

/**
 * All seven values are kept as strings, so readings such as temperature or aqi are neither parsed
 * nor range-checked here.
 */
data class RealTimeShow(
    val temperature: String,
    val humidity: String,
    val info: String,
    val wid: String,
    val direct: String,
    val power: String,
    val aqi: String
) {
    override fun toString(): String {
       // Each decode result comes directly before the field it labels, so reordering fields means
       // moving its decode call too.
       return StringDecoder.decode(
            byteArrayOf(
            ),
            byteArrayOf(
            )
        ) + temperature + StringDecoder.decode(
           byteArrayOf(
            ),
            byteArrayOf(
            )
        ) + humidity + StringDecoder.decode(
           byteArrayOf(
            ),
            byteArrayOf(
            )
        ) + info + StringDecoder.decode(
           byteArrayOf(
            ),
            byteArrayOf(
            )
        ) + wid + StringDecoder.decode(
           byteArrayOf(
            ),
            byteArrayOf(
            )
        ) + direct + StringDecoder.decode(
           byteArrayOf(
            ),
            byteArrayOf(
            )
        ) + power + StringDecoder.decode(
           byteArrayOf(
            ),
            byteArrayOf(
            )
        ) + aqi + ")"
    }
}
