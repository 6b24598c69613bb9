package com.valmelor.android.wifimaster.live

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.valmelor.android.wifimaster.routing.ActivityRouter

/** The minute tick, handed to the router as the page id of its action. */
class TimeReceiver private constructor() : BroadcastReceiver() {
    private var registered = false

    fun register(context: Context) {
        if (!registered) {
            registered = true
            context.registerReceiver(this, IntentFilter(Intent.ACTION_TIME_TICK))
        }
    }

    /** The first tick now, without waiting for the minute to turn. */
    fun start(context: Context) {
        onReceive(context, Intent(Intent.ACTION_TIME_TICK))
    }

    override fun onReceive(context: Context, intent: Intent) {
        ActivityRouter.navigateTo(intent.action.toString())
    }

    companion object {
        private val instance = TimeReceiver()

        fun getInstance(): TimeReceiver = instance
    }
}
