/*
 * Province, city and district row with an id that also extends ApiResponse, parameterized by a
 * list of Citys.
 */
package com.valmelor.android.base_api_net.base_api_bean.bean

import com.valmelor.android.net.model.ApiResponse

data class Citys(
    val id: Int,
    val province: String,
    val city: String,
    val district: String
) : ApiResponse<ArrayList<Citys>>()
