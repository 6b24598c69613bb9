/*
 * Holds one hourly forecast entry as thirteen string fields and renders it as text by joining
 * decoded separators with the field values.
 */
package com.valmelor.android.base_api_net.base_api_bean

import com.valmelor.android.common.StringDecoder

/**
 * Every property is a non-null String and none is parsed or converted here. Any numeric meaning is
 * left to callers, and the generated equals, hashCode and copy cover all thirteen fields.
 */
data class HourlyFcst(
    val clouds: String,
    val code: String,
    val data_time: String,
    val feels_like: String,
    val prec: String,
    val pressure: String,
    val rh: String,
    val temp_fc: String,
    val text: String,
    val wind_angle: String,
    val wind_class: String,
    val wind_dir: String,
    val wind_speed: String
){
    /**
     * Replaces the generated data-class toString. Each field value is preceded by a
     * StringDecoder.decode result, and the whole ends with a literal ")".
     */
    override fun toString(): String {
        // The concatenation follows declaration order, so adding or reordering a property means
        // editing both the constructor and this chain.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                clouds +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                code +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                data_time +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                feels_like +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                prec +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                pressure +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                rh +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                temp_fc +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                text +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                wind_angle +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                wind_class +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                wind_dir +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                wind_speed +
                ")"
    }
}
