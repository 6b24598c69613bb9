/*
 * Bundles the city string, a RealTimeShow and a FutureInfo ArrayList whose contents stay mutable.
 */
package com.valmelor.android.base_api_net.base_api_bean.bean

data class ToadyWeatherBean(
    val city: String,
    val realtime: RealTimeShow,
    val future: ArrayList<FutureInfo>

)
