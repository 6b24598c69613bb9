/*
 * Pairs a CityNowBean reading with LastTwoWeeks data and extends ApiResponse typed on its own
 * class. Its toString places a decoded fragment before each property's own toString and closes
 * with ")".
 */
package com.valmelor.android.base_api_net.base_api_bean.bean

import com.valmelor.android.common.StringDecoder
import com.valmelor.android.net.model.ApiResponse

data class AirCityInfoBean(
    val citynow: CityNowBean,
    val lastTwoWeeks: LastTwoWeeks
): ApiResponse<AirCityInfoBean>(){
    override fun toString(): String {
        return StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(59, -2, 58, 89, 106, 27, -61, 28, -92, 75), byteArrayOf(-55, -85)))
            .append(citynow)
            .append(StringDecoder.decode(byteArrayOf(-12, 101, 65, 37, -26, 61, 13, -23, 0, -11, -14, 82), byteArrayOf(-37, -108)))
            .append(lastTwoWeeks)
            .append(")")
            .toString()
    }
}
