/*
 * Drives CheJianActivity against a local JuheStandIn server. Each test instance starts that server
 * and points HttpHelper.juheOrigin at it before the activity is built, and @After stops it.
 * pickDate fills the date dialog, while deadline taps start and polls until an answer shows. The
 * test checks a refused request first, then the deadlines for two vehicle types from one
 * registration date.
 */
package com.ralterix.bc.calc

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.DatePicker
import com.ralterix.bc.calc.http.HttpHelper
import com.ralterix.bc.calc.ui.CheJianActivity
import juhe.JuheStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class CarInspectionScreenTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own server on a free port.
     */
    private val juhe = JuheStandIn.start().also { HttpHelper.juheOrigin = it.origin() }

    @After
    fun stop() = juhe.stop()

    private fun CheJianActivity.pickDate(date: LocalDate) {
        binding.dateTv.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // DatePicker counts months from 0, so March goes in as 2.
        dialog.findViewById<DatePicker>(R.id.date_picker)!!.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps start and waits, at most the given time, for the answer to reach the screen. */
    private fun CheJianActivity.deadline(patienceMillis: Long = 5000): String {
        // After this, empty text means no answer yet; a refused request leaves it empty until the
        // patience runs out.
        binding.jianyanTv.text = ""
        binding.startTv.performClick()
        val until = System.currentTimeMillis() + patienceMillis
        while (binding.jianyanTv.text.isEmpty() && System.currentTimeMillis() < until) {
            // The reply comes over real HTTP, so the loop sleeps and then idles the main looper to
            // let posted screen updates run.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return binding.jianyanTv.text.toString()
    }

    @Test
    fun deadlineFromTypeAndRegistrationDate() {
        val screen = Robolectric.buildActivity(CheJianActivity::class.java).setup().get()
        // no date picked: the stand-in refuses the request, no deadline is shown, the failure is
        assertEquals("", screen.deadline(patienceMillis = 1000))
        assertEquals("查询失败，请检查输入和网络", ShadowToast.getTextOfLatestToast())

        // For type 1, JuheStandIn's first check at month 72 is still ahead, giving six years; for
        // type 2, month 12 has already passed, so month 24 gives two years.
        val registered = LocalDate.now().minusMonths(13)
        screen.pickDate(registered)
        assertEquals("$registered", screen.binding.dateTv.text.toString())
        assertEquals("检验有效期止:${registered.plusYears(6)}", screen.deadline())
        assertEquals("计算结果描述:车辆注册满6年时需检验，请在${registered.plusYears(6)}前完成检验",
            screen.binding.jieGuoTv.text.toString())

        screen.binding.radio2.isChecked = true
        assertEquals("检验有效期止:${registered.plusYears(2)}", screen.deadline())
    }
}
