package com.syvinor.kingclean.cleanmore.home

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ralterix.bc.calc.ToolsMainActivity
import com.syvinor.kingclean.R
import com.valmelor.android.dialog.PrivacyDialog
import com.valmelor.android.wifimaster.splash.BaseWelcomActivity

/**
 * The page the router opens as its start page: the privacy dialog on first run, then the welcome
 * fragment's splash, then the weather screen (or the tools when the config has no strategy).
 */
class WelcomeActivity : BaseWelcomActivity() {
    override fun createPrivacyDialog(): PrivacyDialog = PrivacyDialog()

    override fun createMainActivity(): Class<out AppCompatActivity> = MainActivity::class.java

    override fun createMainNormActivity(): Class<out AppCompatActivity> = ToolsMainActivity::class.java

    override fun getContentViewId(): Int = R.id.welcome_content

    override fun getLayoutId(): Int = R.layout.activity_welcome

    override fun initView() {}

    override fun getContentView(): View = findViewById(R.id.welcome_content)!!

    override fun showView(): Boolean = true
}
