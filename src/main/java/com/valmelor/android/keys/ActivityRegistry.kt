/*
 * Maps names to fullscreen activity classes: register stores a class under a name, and
 * getActivityClass returns it, or null if no class was registered under that name.
 */
package com.valmelor.android.keys

import com.valmelor.android.wifimaster.outlive.view.mbactivity.MBBaseFullscreenActivity

import java.util.HashMap

object ActivityRegistry {

    private val classMap =
        lazy<HashMap<String, Class<MBBaseFullscreenActivity>>>(
            initializer = { hashMapOf() }
        )

    fun getActivityClass(activityName: String): Class<MBBaseFullscreenActivity>? {
        return classMap.value[activityName]
    }

    fun <T : MBBaseFullscreenActivity> register(
        activityName: String,
        activityClass: Class<T>
    ) {
        // Registering the same name again replaces the earlier class.
        classMap.value[activityName] = activityClass as Class<MBBaseFullscreenActivity>
    }
}
