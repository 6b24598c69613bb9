/*
 * Wraps a read-only list of Citys items in one non-null field.
 */
package com.valmelor.android.base_api_net.base_api_bean.bean

data class SearchCityBean(
    val citys: List<Citys>
)
