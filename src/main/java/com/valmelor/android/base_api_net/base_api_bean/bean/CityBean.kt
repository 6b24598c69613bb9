/*
 * Mutable, serializable city record whose fields all default to empty or false.
 */
package com.valmelor.android.base_api_net.base_api_bean.bean

import java.io.Serializable

data class CityBean(
    var areaCode: String = "",
    var cityName: String = "",
    var isLocal: Boolean = false,
    var lonlat: String = "",
) : Serializable
