/*
 * Opens the number-base tool and checks that typing in one of the four fields rewrites the other
 * three. It also checks that focus picks which field keys go to and which digits are allowed
 * there, and that clear empties all four.
 */
package com.ralterix.bc.calc

import android.widget.Button
import com.ralterix.bc.calc.R.id.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NumberBaseScreenTest {

    @Test
    fun eachFieldRewritesTheOtherThree() {
        val screen = openTool("进制")
        screen.press(num2, num5, num5)
        assertEquals(listOf("255", "11111111", "377", "ff"), listOf(editText1, editText2, editText3, editText4).map(screen::text))

        screen.findViewById<android.widget.EditText>(editText3)!!.requestFocus()
        // With the field that showed 377 focused, num8 is off and num7 on, so the field takes
        // octal digits and 17 reads as 15.
        assertFalse(screen.findViewById<Button>(num8)!!.isEnabled)
        assertTrue(screen.findViewById<Button>(num7)!!.isEnabled)
        screen.press(clear, num1, num7)
        assertEquals(listOf("15", "1111", "17", "f"), listOf(editText1, editText2, editText3, editText4).map(screen::text))

        screen.findViewById<android.widget.EditText>(editText4)!!.requestFocus()
        screen.press(clear, numF, numF, num0)
        // FF0 in base 16 is 15 × 256 + 15 × 16 = 4080.
        assertEquals("4080", screen.text(editText1))

        screen.press(clear)
        assertEquals(listOf("", "", "", ""), listOf(editText1, editText2, editText3, editText4).map(screen::text))
    }
}
