/*
 * Application subclass whose initFactory sets the settings tag and constructs two AppConfig
 * objects. It then picks the ad mode from AppSettings.enableShare and registers WelcomeActivity
 * with PageRouter as the settings activity.
 */
package com.syvinor.kingclean.cleanmore.wechat

import com.valmelor.android.ad_api_new.adconfig.NAdConfig
import com.valmelor.android.base_api_keep.BaseApplication
import com.valmelor.android.common.settings.AppSettings
import com.valmelor.android.config.AppConfig
import com.valmelor.android.config.PageRouter
import com.syvinor.kingclean.R
import com.syvinor.kingclean.cleanmore.home.WelcomeActivity

open class BaseKotlinApplication: BaseApplication() {
    override fun initFactory() {
        AppSettings.setCurrentTag("2")
        // The config objects are only created for the side effects of their constructors
        AppConfig("YOUR_APP_ID", "YOUR_APP_KEY", "", "", this.getString(R.string.app_name),
            "YOUR_AD_APP_ID", "", "YOUR_AD_ID", false)
        com.valmelor.android.common.config.AppConfig("YOUR_DEBUG_APP_ID", "YOUR_DEBUG_APP_KEY",
            "YOUR_DEBUG_AD_APP_ID", "YOUR_DEBUG_AD_APP_KEY", false, "1.0.2", "YOUR_DEBUG_AD_ID",
            "YOUR_DEBUG_AD_NAME_ID")
        // This flag is read only after the tag and the configs are set up. True selects the GM ad
        // mode and false selects TOPON, so each start sets exactly one mode.
        if (AppSettings.enableShare) {
            NAdConfig.getInstance().setAdMode(NAdConfig.AdMode.GM)
        } else {
            NAdConfig.getInstance().setAdMode(NAdConfig.AdMode.TOPON)
        }
        PageRouter.setSettingsActivity(WelcomeActivity::class.java)
    }
}
