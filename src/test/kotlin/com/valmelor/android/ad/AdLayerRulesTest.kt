/*
 * Checks the ad layer where no ad fills. An interstitial loader reports failure once the main
 * looper runs. NAdConfig reads placements and ads from a config parsed by Gson. AdLoader answers
 * an ad of unknown type unfilled in every mode. NAdConfig is one shared instance, so the tests set
 * its mode back to TOPON.
 */
package com.valmelor.android.ad

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.valmelor.android.ad.loader.InterstitialAdAdapter
import com.valmelor.android.ad.manager.AdLoader
import com.valmelor.android.ad.route.AdTypeFactory
import com.valmelor.android.ad_api_new.adconfig.AdConfig
import com.valmelor.android.ad_api_new.adconfig.NAdConfig
import com.valmelor.android.base_api_net.base_api_bean.AdListBean
import com.valmelor.android.base_api_net.base_api_bean.ConfigBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdLayerRulesTest {

    @Test
    fun aLoaderTellsItsListenerThatNothingFilled() {
        val loader = InterstitialAdAdapter("topon-interstitial")
        var answer: Boolean? = null
        loader.load(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()) { ok, _ -> answer = ok }
        // The answer only comes once the main looper is idled, so until then the loader still
        // counts as loading.
        assertTrue(loader.isAdLoading)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, answer)
        assertFalse(loader.isAdLoading)
        assertFalse(loader.isAdReady)
    }

    @Test
    fun placementsAndAdsComeFromTheServerConfig() {
        val config = Gson().fromJson(
            """{"ad_key":[{"scene_key":"home","enable":true,"ad_list_beans":[
                 {"routeKey":"home_a","enable":false,"type":"t","placement_id":"p1","gm_id":"g1"},
                 {"routeKey":"home_b","enable":true,"type":"t","placement_id":"p2","gm_id":""}]}]}""",
            ConfigBean::class.java
        )
        val ads = NAdConfig.getInstance()
        ads.adConfigs = config.adKey
        // The placement keeps both entries, including the disabled home_a, yet getAdConfig gives
        // null for home_a and returns only the enabled home_b.
        assertEquals(2, ads.getPlacement("home").adListBeans.size)
        assertNull(ads.getPlacement("other"))
        assertNull(ads.getAdConfig("home_a"))
        val b = ads.getAdConfig("home_b")
        assertEquals("p2", b.placementId)

        ads.adMode = NAdConfig.AdMode.TOPON
        // home_b has a placement_id but an empty gm_id, so it passes in TOPON mode and fails in GM
        // mode.
        assertTrue(AdTypeFactory.isConfigValid(b))
        ads.adMode = NAdConfig.AdMode.GM
        assertFalse(AdTypeFactory.isConfigValid(b))
        // Putting TOPON back keeps this shared setting from leaking into the next test.
        ads.adMode = NAdConfig.AdMode.TOPON
    }

    @Test
    fun anAdOfNoKnownTypeIsAnsweredUnfilledInEveryMode() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val bean = AdListBean("home_c", true, "t", "p3", "g3", "", "")
        for (mode in listOf(NAdConfig.AdMode.TOPON, NAdConfig.AdMode.ALL)) {
            NAdConfig.getInstance().adMode = mode
            var answer: AdConfig? = null
            AdLoader.getInstance().load(activity, bean) { answer = it }
            shadowOf(Looper.getMainLooper()).idle()
            // The mode name labels a failure; if the callback never ran, answer stays null, and a
            // null flag does not equal false.
            assertEquals(mode.name, false, answer?.flag)
        }
        NAdConfig.getInstance().adMode = NAdConfig.AdMode.TOPON
    }
}
