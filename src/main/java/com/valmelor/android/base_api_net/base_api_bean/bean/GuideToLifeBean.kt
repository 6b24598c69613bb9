package com.valmelor.android.base_api_net.base_api_bean.bean

import com.valmelor.android.net.model.ApiResponse

/**
 * city为城市
 * life为LifeInfo数据实体类
 */
data class GuideToLifeBean(
        val city: String,
        val life: LifeInfo
) : ApiResponse<GuideToLifeBean>()
