/*
 * Sets up the shared services when the process starts. It also keeps the splash's delayed task in
 * a static slot that any page switch can cancel.
 */
package com.valmelor.android.base_api_keep

import android.app.Application
import com.tencent.mmkv.MMKV
import com.valmelor.android.common.AppContext
import com.valmelor.android.common.MainThreadUtils
import com.valmelor.android.config.PageRouter
import com.valmelor.android.wifimaster.routing.ActivityRouter

/**
 * The application base: it gives the app its context, its key-value store and its page router,
 * then lets the app set itself up in initFactory. Ad and analytics SDKs start later, from the
 * splash, once the user has agreed.
 */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // This is set first, because code that reads AppContext, such as PreferenceHelper, fails
        // before it.
        AppContext.setApplication(this)
        MMKV.initialize(this)
        // This comes before initFactory, so a subclass's setup can already route pages.
        PageRouter.setSession(ActivityRouter)
        // Runs last, after all shared services exist; the base version does nothing.
        initFactory()
    }

    open fun initFactory() {}

    companion object {
        /** What the splash runs 10 s after it goes to the background, when delays are enabled. */
        @JvmField
        var fromNet: Runnable = Runnable {}

        private var delayEnabled = false

        fun isDelayEnabled(): Boolean = delayEnabled

        /** A routed page replaces the current one: what was pending for the old page is dropped. */
        @JvmStatic
        fun onActivitySwitch() {
            // Only the Runnable that fromNet holds at this moment is taken off the main thread
            // queue, and nothing is run.
            MainThreadUtils.removeFromMainThread(fromNet)
        }
    }
}
