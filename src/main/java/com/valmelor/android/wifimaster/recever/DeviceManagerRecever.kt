package com.valmelor.android.wifimaster.recever

import android.app.admin.DeviceAdminReceiver
import android.content.Context
import android.content.Intent
import android.os.UserHandle
import com.valmelor.android.base_api.otj.JEventTj
import com.valmelor.android.base_api.otj.OTJ
import com.valmelor.android.base_api_keep.ByteArrayText
import com.valmelor.android.common.LogUtils

class DeviceManagerRecever : DeviceAdminReceiver() {
    override fun onDisableRequested(context: Context, intent: android.content.Intent): CharSequence? {
        return super.onDisableRequested(context, intent)
    }

    override fun onDisabled(context: Context, intent: android.content.Intent) {
        super.onDisabled(context, intent)
        val TAG = ByteArrayText.toText(byteArrayOf(), byteArrayOf())
        val message = ByteArrayText.toText(byteArrayOf(), byteArrayOf())
        LogUtils.printLong(TAG, message)
    }

    override fun onEnabled(context: Context, intent: android.content.Intent) {
        val TAG = ByteArrayText.toText(byteArrayOf(), byteArrayOf())
        val message = ByteArrayText.toText(byteArrayOf(), byteArrayOf())
        LogUtils.printLong(TAG, message)
        val traceId = JEventTj.randomUniId()
        OTJ.onReq(ByteArrayText.toText(byteArrayOf(), byteArrayOf()), traceId)
        super.onEnabled(context, intent)
    }

    override fun onReceive(context: Context, intent: android.content.Intent) {
        super.onReceive(context, intent)
    }

    override fun onUserRemoved(context: Context, intent: android.content.Intent, removedUser: UserHandle) {
        super.onUserRemoved(context, intent, removedUser)
        val TAG = ByteArrayText.toText(byteArrayOf(), byteArrayOf())
        val message = ByteArrayText.toText(byteArrayOf(), byteArrayOf())
        LogUtils.printLong(TAG, message)
    }
}
