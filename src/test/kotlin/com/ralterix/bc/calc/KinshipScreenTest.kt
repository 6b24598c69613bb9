/*
 * Opens the kinship tool through openTool and checks the title in tvCall for chains of up to three
 * steps. Each title call clears with AC, presses its steps and then equals, so no chain carries
 * over into the next.
 */
package com.ralterix.bc.calc

import android.widget.TextView
import com.ralterix.bc.calc.R.id.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KinshipScreenTest {

    @Test
    fun chainsOfUpToThreeStepsGetTheirTitle() {
        val screen = openTool("亲戚")
        fun title(vararg keys: Int): String {
            screen.press(btn_AC, *keys, btn_equal)
            return screen.findViewById<TextView>(tvCall)!!.text.toString()
        }
        assertEquals("我", title())
        assertEquals("妈妈", title(btn_mother))
        assertEquals("外婆", title(btn_mother, btn_mother))
        assertEquals("岳父", title(btn_wife, btn_fathter))
        assertEquals("堂姐妹", title(btn_fathter, btn_bro1, btn_daughter))
        assertEquals("侄媳妇", title(btn_bro2, btn_son, btn_wife))
        // Del takes the last step off the chain
        assertEquals("爸爸", title(btn_fathter, btn_fathter, btn_del))
        // tvRelation spells out the chain that is left after Del, here a single step.
        assertEquals("我的爸爸", screen.findViewById<TextView>(tvRelation)!!.text.toString())
    }
}
