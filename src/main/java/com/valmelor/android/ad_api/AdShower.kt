/*
 * Gates and launches ad display through an AutoConfigAdViewScope. Both entry points return early
 * unless AppSettings.currentTag equals a decoded string. They then fill a new AdRequest with the
 * activity and a decoded tag.
 */
package com.valmelor.android.ad_api

import android.app.Activity
import android.view.ViewGroup
import com.valmelor.android.common.settings.AppSettings
import com.valmelor.android.wifimaster.outlive.scope.AdRequest
import com.valmelor.android.wifimaster.outlive.scope.AdScope
import com.valmelor.android.wifimaster.outlive.view.AutoConfigAdViewScope

class AdShower {
    companion object {
        fun showAd(activity: Activity) {
            if (AppSettings.currentTag != StringResolver.decode(byteArrayOf(), byteArrayOf())
            ) return
            val adViewScope: AdScope = AutoConfigAdViewScope()
            val request = AdRequest().apply {
                this.activity = activity
                this.tag = StringResolver.decode(byteArrayOf(), byteArrayOf())
                this.container = null
            }
            // Without a container, the request is bound with an AdShowListener attached. A new
            // scope and request are built on every call, so nothing carries over between calls.
            adViewScope.bindWithListener(request, AdShowListener())
        }

        fun showAdInGroup(activity: Activity, viewGroup: ViewGroup) {
            if (AppSettings.currentTag != StringResolver.decode(byteArrayOf(), byteArrayOf())
            ) return
            val adViewScope: AdScope = AutoConfigAdViewScope()
            val request = AdRequest().apply {
                this.activity = activity
                this.tag = StringResolver.decode(byteArrayOf(), byteArrayOf())
                this.container = viewGroup
            }
            // Here the caller's ViewGroup is the container and bindHost is used, with no listener
            // passed.
            adViewScope.bindHost(request)
        }
    }


}
