package com.valmelor.android.wifimaster.receiver

import android.content.Intent
import android.os.PowerManager
import com.valmelor.android.common.AppContext
import com.valmelor.android.common.MainThreadUtils
import com.valmelor.android.wifimaster.routing.ActivityRouter

/** The screen's state when the receivers start, before any screen broadcast has come. */
object ScreenStateHandler {
    private const val INITIAL_CHECK_DELAY_MILLIS = 5_000L

    fun scheduleInitialCheck() {
        MainThreadUtils.postOnMainThreadDelayed({
            val power = AppContext.getContext().getSystemService(PowerManager::class.java)!!
            val action = if (power.isInteractive) Intent.ACTION_SCREEN_ON else Intent.ACTION_SCREEN_OFF
            ActivityRouter.navigateTo(action)
        }, INITIAL_CHECK_DELAY_MILLIS)
    }
}
