/*
 * Data class pairing two non-null strings, v and des; equality compares both.
 */
package com.valmelor.android.base_api_net.base_api_bean.bean

data class GuideInfoBean(
        val v: String,
        val des: String
)
