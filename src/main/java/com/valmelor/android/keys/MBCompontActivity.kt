/*
 * Base activity whose handleAction calls the subclass's onMatched when the action equals the first
 * configured key; adHelper holds an optional ad state listener that callers may set.
 */
package com.valmelor.android.keys

import androidx.appcompat.app.AppCompatActivity

import com.valmelor.android.ad_api.AdStateListener
import com.valmelor.android.ad_api.StringResolver

abstract class MBCompontActivity : AppCompatActivity() {
    var adHelper: AdStateListener? = null

    private val actionKey: String = StringResolver.decode(byteArrayOf(), byteArrayOf())

    // 只有第一个 key 触发 onMatched，第二个 key 不做处理
    fun handleAction(action: String) {
        // Branches are tested in order by equality, so if both keys are the same string, the first
        // branch wins.
        when (action) {
            ConfigKeys.getFirstKey() -> onMatched()
            ConfigKeys.getSecondKey() -> Unit
            else -> StringResolver.decode(byteArrayOf(), byteArrayOf()) + action
        }
    }

    abstract fun onMatched()
}
