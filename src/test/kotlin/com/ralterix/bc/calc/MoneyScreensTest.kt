/*
 * Drives two money screens through their widgets. The first is GongJiJinActivity's loan figures
 * for two terms, after an empty-input refusal. The second is WordFigureConversionActivity's amount
 * in words as keys are typed, edited, negated, cleared and deleted.
 */
package com.ralterix.bc.calc

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ralterix.bc.calc.R.id.*
import com.ralterix.bc.calc.ui.GongJiJinActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MoneyScreensTest {

    @Test
    fun providentFundLoan() {
        val screen = Robolectric.buildActivity(GongJiJinActivity::class.java).setup().get()
        fun shown(id: Int) = screen.findViewById<TextView>(id)!!.text.toString()
        screen.binding.searchTv.performClick()
        assertEquals("请输入贷款金额和年限", ShadowToast.getTextOfLatestToast())
        assertEquals("", shown(bxPerMonthTv))

        screen.binding.jineEt.setText("100")
        screen.binding.daikuanYearEt.setText("20")
        screen.binding.searchTv.performClick()
        // These figures agree with 1,000,000 lent over 240 months at 2.6% a year: equal principal
        // gives 4166.67 + 2166.67 = 6333.33 in the first month and 2166.67 × 241 / 2 = 261083.33
        // interest.
        assertEquals("每月月供：5347.88元", shown(bxPerMonthTv))
        assertEquals("支付利息：283491.32元", shown(zongzhifulixiTv))
        assertEquals("首月月供：6333.33元", shown(lxFirstMonthTv))
        assertEquals("末月月供：4175.69元", shown(lxLastMonthTv))
        assertEquals("支付利息：261083.33元", shown(lxTotalTv))

        screen.binding.daikuanYearEt.setText("5")
        screen.binding.searchTv.performClick()
        // Over 60 months at 2.6%, the same sum would cost 66083.33 in interest; 53375.00 = 1750 ×
        // 61 / 2 fits 2.1% a year, so the shorter term is expected at a lower rate.
        assertEquals("支付利息：53375.00元", shown(lxTotalTv))
    }

    @Test
    fun amountInWords() {
        val screen = Robolectric.buildActivity(WordFigureConversionActivity::class.java).setup().get()
        fun type(vararg keys: Int): String {
            keys.forEach { screen.findViewById<View>(it)!!.performClick() }
            // Idling once after all clicks lets any work they posted run before tvResults is read.
            shadowOf(Looper.getMainLooper()).idle()
            return screen.binding.tvResults.text.toString()
        }
        assertEquals("壹仟零壹元伍角整", type(btn_1, btn_0, btn_0, btn_1, btn_pt, btn_5, btn_pt))
        // The words stop at two decimal places, so the third digit 7 leaves no trace in them.
        assertEquals("壹仟零壹元伍角陆分", type(btn_6, btn_7))
        assertEquals("负壹仟零壹元伍角陆分", type(btn_negate))
        assertEquals("壹拾万零壹拾元整", type(btn_clr, btn_1, btn_0, btn_0, btn_0, btn_1, btn_0))
        assertEquals("壹亿零伍元整", type(btn_clr, btn_1, btn_0, btn_0, btn_0, btn_0, btn_0, btn_0, btn_0, btn_5))
        assertEquals("伍分", type(btn_clr, btn_pt, btn_0, btn_5))
        assertEquals("柒元整", type(btn_clr, btn_0, btn_7))
        assertEquals("7", screen.binding.tvInput.text.toString())
        // deleting past the start leaves an empty input and no words
        assertEquals("", type(iv_del, iv_del, iv_del, iv_del, iv_del))
        assertEquals("", screen.binding.tvInput.text.toString())
    }
}
