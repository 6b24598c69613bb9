/*
 * Holds an hourly forecast: a list of HourlyFcst entries, a last_update string and an android
 * Location. Its toString replaces the data-class default and joins decoded label fragments with
 * each property's own toString.
 */
package com.valmelor.android.base_api_net.base_api_bean

import android.location.Location
import com.valmelor.android.common.StringDecoder

data class WeatherHour(
    val hourly_fcsts: List<HourlyFcst>,
    val last_update: String,
    val location: Location
){
    /**
     * Each call decodes the three fragments again, since nothing is cached, and the output always
     * ends with ")".
     */
    override fun toString(): String {
        return StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(105, 31, 99, 32, 55, 7, 118, 20, 75, 92), byteArrayOf(116, 120)))
            .append(hourly_fcsts)
            .append(StringDecoder.decode(byteArrayOf(-61, -110, -44, -46, 67, -34, 17, 22), byteArrayOf(-24)))
            .append(last_update)
            .append(StringDecoder.decode(byteArrayOf(-111, -95, -121, -124, -45, -120, -26, 104, 12, -1, -58), byteArrayOf(-102, 78, -64, -26, 38, -82, 18, -102)))
            .append(location)
            .append(")")
            .toString()
    }
}
