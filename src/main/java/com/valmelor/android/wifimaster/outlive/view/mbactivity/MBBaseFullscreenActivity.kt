package com.valmelor.android.wifimaster.outlive.view.mbactivity

import androidx.appcompat.app.AppCompatActivity

/** The base of the full-screen scene activities that ActivityRegistry names by view scene. */
open class MBBaseFullscreenActivity : AppCompatActivity()
