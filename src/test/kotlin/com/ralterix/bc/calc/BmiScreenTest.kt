/*
 * Drives the BMI screen end to end under Robolectric: it sets sex, height and weight, taps start,
 * and waits for the screen to launch the detail screen. HttpHelper is pointed first at a local
 * JuheStandIn and later at a MockWebServer. The global HttpHelper.juheOrigin is the only link
 * between the test and the network side, so it must be set before any tap. A failure shows as no
 * activity starting plus a toast.
 */
package com.ralterix.bc.calc

import android.os.Looper
import android.widget.TextView
import com.ralterix.bc.calc.http.HttpHelper
import com.ralterix.bc.calc.ui.BMIActivity
import com.ralterix.bc.calc.ui.BMIDetailActivity
import juhe.JuheStandIn
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BmiScreenTest {
    /**
     * Each test instance starts its own JuheStandIn and points the global HttpHelper.juheOrigin at
     * it before any screen is built. stop() below shuts it down after each test.
     */
    private val juhe = JuheStandIn.start().also { HttpHelper.juheOrigin = it.origin() }

    @After
    fun stop() = juhe.stop()

    @Test
    fun sexHeightAndWeightGiveTheBmiScreen() {
        val screen = Robolectric.buildActivity(BMIActivity::class.java).setup().get()
        // Taps start and polls for a launched activity until patienceMillis pass, idling the main
        // looper every 20 ms so that replies posted back to the main thread can run. It returns
        // null on timeout. nextStartedActivity consumes the intent, so each call sees only its own
        // launch.
        fun start(patienceMillis: Long) = run {
            screen.binding.startTv.performClick()
            val until = System.currentTimeMillis() + patienceMillis
            var started = shadowOf(screen).nextStartedActivity
            while (started == null && System.currentTimeMillis() < until) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
                started = shadowOf(screen).nextStartedActivity
            }
            started
        }
        // empty fields: the stand-in refuses, nothing opens and the failure is shown
        assertNull(start(1000))
        assertEquals("查询失败，请检查输入和网络", ShadowToast.getTextOfLatestToast())

        screen.binding.manRadiobutton.isChecked = true
        screen.binding.heightEt.setText("175")
        screen.binding.wightEt.setText("70")
        // 70 kg / (1.75 m)² = 70 / 3.0625 = 22.86, which is shown rounded as 22.9.
        val result = start(5000)!!
        assertEquals(BMIDetailActivity::class.java.name, result.component!!.className)
        // Robolectric does not open the started activity itself, so the detail screen is built
        // from the captured intent.
        val detail = Robolectric.buildActivity(BMIDetailActivity::class.java, result).setup().get()
        fun shown(id: Int) = detail.findViewById<TextView>(id)!!.text.toString()
        assertEquals("22.9", shown(R.id.bmiTv))
        assertEquals("体型:正常", shown(R.id.tixingtv))
        assertEquals("56.7~73.2kg", shown(R.id.tizhongTv))

        screen.binding.womanRadiobutton.isChecked = true
        screen.binding.wightEt.setText("90")
        // Height stays at 175, so 90 / 3.0625 = 29.39, hence 29.4. This time the extras are read
        // straight from the intent without building the detail screen.
        val heavier = start(5000)!!
        assertEquals("29.4", heavier.getStringExtra("bmi"))
        assertEquals("肥胖", heavier.getStringExtra("levelMsg"))

        // a reply that is not JSON, such as a gateway's error page, is a failure too
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setResponseCode(502).setBody("<html>bad gateway</html>"))
            // server.url("/") ends in a slash; trimming it leaves only scheme, host and port.
            HttpHelper.juheOrigin = server.url("/").toString().trimEnd('/')
            // Clears the toast from the first failed round, so the check below can only pass on a
            // new toast.
            ShadowToast.reset()
            assertNull(start(1000))
            assertEquals("查询失败，请检查输入和网络", ShadowToast.getTextOfLatestToast())
        }
    }
}
