/*
 * Immutable record pairing a city with an integer AQI, a quality label and a date.
 */
package com.valmelor.android.base_api_net.base_api_bean.bean

data class CityNowBean(
    val city: String,
    val AQI: Int,
    val quality: String,
    val date: String,
)
