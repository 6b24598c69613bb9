/*
 * Carries one city's air-quality reading: the pollutant levels are Float, AQI and quality are
 * String, and time is a string. Gson fills it from JSON. toString alternates decoded label
 * fragments with the ten properties in declaration order and ends with ")".
 */
package com.valmelor.android.base_api_net.base_api_bean.bean

import com.google.gson.annotations.SerializedName
import com.valmelor.android.common.StringDecoder

data class AirCityQuality(
        val city: String,
        @SerializedName("PM2.5")
        val PM2: Float,
        val AQI: String,
        val quality: String,
        val PM10: Float,
        val CO: Float,
        val NO2: Float,
        val O3: Float,
        val SO2: Float,
        val time: String
){
        /**
         * AQI is appended as the raw String it arrived as, while the Float fields go through
         * append(Float), so a reading of 35 prints as 35.0.
         */
        override fun toString(): String {
                return StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(-63, -107, -15, -63, -86, -71, 89, -107, -26, -32, 89), byteArrayOf(-88, -1)))
                        .append(city)
                        .append(StringDecoder.decode(byteArrayOf(108, -49, 78, -18, -61, -84, 54, -98, -103, -10, -50, 43, -90, -119, -39, 39), byteArrayOf(-95)))
                        .append(PM2)
                        .append(StringDecoder.decode(byteArrayOf(111, -50, -55, 28, 33, -48, 102, -80, -79, -41, 110, 80, 88), byteArrayOf(123)))
                        .append(AQI)
                        .append(StringDecoder.decode(byteArrayOf(94, 47, -2, 44, -108, -78, 64), byteArrayOf(-69)))
                        .append(quality)
                        .append(StringDecoder.decode(byteArrayOf(-23, 1, -20, 1, -7, 112, -64, 100, -108, -9, -26, 58), byteArrayOf(73, -44)))
                        .append(PM10)
                        .append(StringDecoder.decode(byteArrayOf(52, -89, -37, 86, -75, 9), byteArrayOf(-94)))
                        .append(CO)
                        .append(StringDecoder.decode(byteArrayOf(-19, 11, -49, -87, 63, 86), byteArrayOf(-81)))
                        .append(NO2)
                        .append(StringDecoder.decode(byteArrayOf(-58, 125, 92, -70, -105, 5), byteArrayOf(-45)))
                        .append(O3)
                        .append(StringDecoder.decode(byteArrayOf(-99, 81, 100, 55, 103, 104), byteArrayOf(-22)))
                        .append(SO2)
                        .append(StringDecoder.decode(byteArrayOf(-30, -47, 30, -42, -42), byteArrayOf(-68, -103)))
                        .append(time)
                        .append(")")
                        .toString()
        }
}
