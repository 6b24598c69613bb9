package com.ralterix.bc.calc

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.bc.calc.dialog.ProtocolDialog
import com.ralterix.bc.calc.setting.MyActivity
import com.ralterix.bc.calc.ui.BMIActivity
import com.ralterix.bc.calc.ui.CheJianActivity
import com.ralterix.bc.calc.ui.CommonJiSuanQiActivity
import com.ralterix.bc.calc.ui.GongJiJinActivity
import com.ralterix.bc.calc.ui.SplashActivity
import com.ralterix.bc.calc.ui.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The launcher as a device starts it, the agreement, the tile grid and the settings page. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun theAgreementIsAskedOnceThenTheToolsOpen() {
        val declined = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as ProtocolDialog
        dialog.findViewById<View>(R.id.not_agreen)!!.performClick()
        assertTrue(declined.isFinishing)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        (ShadowDialog.getLatestDialog() as ProtocolDialog).findViewById<View>(R.id.agreen)!!.performClick()
        idle(3)
        assertEquals(ToolsMainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        ShadowDialog.reset()
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())
        idle(3)
        assertEquals(ToolsMainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)

        // backing out during the three seconds opens nothing
        val leftEarly = Robolectric.buildActivity(SplashActivity::class.java).setup()
        leftEarly.pause().stop().destroy()
        idle(3)
        assertNull(shadowOf(leftEarly.get()).nextStartedActivity)
    }

    @Test
    fun everyTileOpensItsTool() {
        val grid = Robolectric.buildActivity(ToolsMainActivity::class.java).setup().get()
        val tiles = grid.findViewById<RecyclerView>(R.id.recycler_view)!!
        val expected = listOf(
            BMIActivity::class.java to null, GongJiJinActivity::class.java to null, CheJianActivity::class.java to null,
            CommonJiSuanQiActivity::class.java to "普通", CommonJiSuanQiActivity::class.java to "科学",
            CommonJiSuanQiActivity::class.java to "亲戚", CommonJiSuanQiActivity::class.java to "面积",
            CommonJiSuanQiActivity::class.java to "长度", CommonJiSuanQiActivity::class.java to "重量",
            CommonJiSuanQiActivity::class.java to "温度", CommonJiSuanQiActivity::class.java to "进制",
            WordFigureConversionActivity::class.java to "金额"
        )
        assertEquals(expected.size, tiles.adapter!!.itemCount)
        expected.forEachIndexed { position, (screen, key) ->
            tiles.scrollToPosition(position)
            idle()
            tiles.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            val started: Intent = shadowOf(grid).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            assertEquals(key, started.getStringExtra("KEY"))
        }

        grid.findViewById<View>(R.id.settIv)!!.performClick()
        val settings = Robolectric.buildActivity(MyActivity::class.java, shadowOf(grid).nextStartedActivity).setup().get()
        assertTrue((settings as FragmentActivity).supportFragmentManager.findFragmentById(R.id.mine) is MineFragment)
    }
}
