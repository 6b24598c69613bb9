/*
 * Tests four converters, each opened through openTool with a tile key. converter sets the two unit
 * spinners by index; convert then presses keys and reads editText2. The cases cover factors, a
 * refused second point, a German default locale, a lone point and a field emptied by backspace.
 */
package com.ralterix.bc.calc

import android.os.Looper
import android.widget.Spinner
import com.ralterix.bc.calc.R.id.*
import com.ralterix.bc.calc.ui.CommonJiSuanQiActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The four unit converters, each opened as its tile opens it: units picked, keys pressed. */
@RunWith(RobolectricTestRunner::class)
class UnitConverterScreensTest {

    private fun converter(key: String, from: Int, to: Int): CommonJiSuanQiActivity {
        val screen = openTool(key)
        screen.findViewById<Spinner>(spinner1)!!.setSelection(from)
        screen.findViewById<Spinner>(spinner2)!!.setSelection(to)
        // Idling after both selections lets anything they posted run before a key is pressed, so
        // the input is converted with the chosen units.
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    private fun convert(key: String, from: Int, to: Int, vararg keys: Int): String =
        converter(key, from, to).apply { press(*keys) }.text(editText2)

    @Test
    fun area() {
        assertEquals("1500000", convert("面积", 0, 2, num1, dot, num5))
        // a second point is refused: 1.5 mu
        assertEquals("1000", convert("面积", 4, 2, num1, dot, dot, num5))
        assertEquals("2.4711", convert("面积", 1, 5, num1))
    }

    @Test
    fun length() {
        assertEquals("1609.344", convert("长度", 8, 3, num1))
        assertEquals("3.2808", convert("长度", 3, 6, num1))
        // 0.0025 to 250 is a factor of 100,000; whole results are expected with no point and no
        // trailing zeros.
        assertEquals("250", convert("长度", 1, 2, num0, dot, num0, num0, num2, num5))
        // the result keeps its point where the locale writes a comma
        val locale = Locale.getDefault()
        try {
            Locale.setDefault(Locale.GERMANY)
            assertEquals("3.2808", convert("长度", 3, 6, num1))
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun weight() {
        assertEquals("2000", convert("重量", 4, 5, num2))
        assertEquals("500", convert("重量", 3, 4, num0, dot, num5))
        assertEquals("0.002", convert("重量", 4, 3, num2))
        // Each step from index 3 to 4 to 5 multiplies by 1000, so going back divides: 2500 at
        // index 5 is 2.5 at index 4, and 2 at index 4 is 0.002 at index 3.
        assertEquals("2.5", convert("重量", 5, 4, num2, num5, num0, num0))
        assertEquals("0.4536", convert("重量", 6, 4, num1))
    }

    @Test
    fun temperature() {
        assertEquals("212", convert("温度", 0, 1, num1, num0, num0))
        assertEquals("0", convert("温度", 1, 0, num3, num2))
        assertEquals("-273.15", convert("温度", 2, 0, num0))
    }

    @Test
    fun aLonePointAndAnEmptiedField() {
        val screen = converter("温度", 0, 2)
        screen.press(dot)
        // A lone point is no number yet, so the result stays empty; after 5 it reads as 0.5, and
        // 0.5 + 273.15 = 273.65.
        assertEquals("", screen.text(editText2))
        screen.press(num5)
        assertEquals("273.65", screen.text(editText2))
        screen.press(backSpace, backSpace)
        assertEquals("", screen.text(editText1))
        assertEquals("", screen.text(editText2))
    }
}
