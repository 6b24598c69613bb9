/*
 * Checks the calculator screens by pressing buttons in order and reading the result field
 * editText2. The standard tool is tested for precedence, brackets, square root, square and
 * percent. The scientific tool is tested for powers, degree-based sine, factorial, bracket errors,
 * pi deletion, locale-independent output and Mod. A last test rebuilds the scientific activity
 * once and checks that it still holds a single fragment.
 */
package com.ralterix.bc.calc

import com.ralterix.bc.calc.R.id.*
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.ralterix.bc.calc.ui.CommonJiSuanQiActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CalculatorScreensTest {

    @Test
    fun standard() {
        val screen = openTool("普通")
        // Multiplication goes first: 12 + 3 × 4 = 12 + 12 = 24.
        screen.press(num1, num2, plus, num3, multiply, num4, equal)
        assertEquals("24", screen.text(editText2))
        screen.press(clear, openBracket, num2, plus, num3, closeBracket, multiply, num4, equal)
        assertEquals("20", screen.text(editText2))
        // √9 + 5² + 50% = 3 + 25 + 0.5 = 28.5.
        screen.press(clear, num9, sqrt, plus, num5, square, plus, num5, num0, percent, equal)
        assertEquals("28.5", screen.text(editText2))
        // nothing typed: equals does nothing; a dangling operator is an error
        screen.press(clear, equal)
        assertEquals("", screen.text(editText2))
        screen.press(num5, divide, equal)
        assertEquals("错误", screen.text(editText2))
    }

    @Test
    fun scientific() {
        val screen = openTool("科学")
        screen.press(num2, xpowy, num1, num0, equal)
        assertEquals("1024", screen.text(editText2))
        // Sine takes degrees: sin 30° = 0.5.
        screen.press(clear, num3, num0, sin, equal)
        assertEquals("0.5", screen.text(editText2))
        screen.press(clear, num5, factorial)
        assertEquals("120", screen.text(editText2))
        // Factorial yields its result without pressing equal. 25! = 15511210043330985984000000 is
        // printed exactly in E notation with twenty significant digits.
        screen.press(clear, num2, num5, factorial)
        assertEquals("1.5511210043330985984E25", screen.text(editText2))
        // num00 types two zeros, so this is 400!, which the screen reports as too large instead of
        // giving a number.
        screen.press(clear, num4, num00, num0, factorial)
        assertEquals("结果太大了", screen.text(editText2))
        // An opening bracket that is never closed makes the expression an error.
        screen.press(clear, openBracket, num2, equal)
        assertEquals("错误", screen.text(editText2))
        // an operator after a closed bracket follows it
        screen.press(clear, openBracket, num2, plus, num3, closeBracket, multiply, num4, equal)
        assertEquals("20", screen.text(editText2))
        // backspace takes pi away whole
        screen.press(clear, num2, pi, backSpace)
        assertEquals("2", screen.text(editText2))
        // the result keeps its point where the locale writes a comma
        val locale = Locale.getDefault()
        try {
            // Locale.setDefault is JVM-wide; the finally block restores it so later tests keep
            // their own locale.
            Locale.setDefault(Locale.GERMANY)
            screen.press(clear, num1, divide, num4, equal)
            assertEquals("0.25", screen.text(editText2))
        } finally {
            Locale.setDefault(locale)
        }
        // Mod (the second function of x!) adds to the expression typed so far
        screen.press(clear, num2, plus, num7, toggle, factorial, num3, equal)
        assertEquals("3", screen.text(editText2))
    }

    @Test
    fun aRotationKeepsOneCalculator() {
        val screen = Robolectric.buildActivity(CommonJiSuanQiActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), CommonJiSuanQiActivity::class.java).putExtra("KEY", "科学"))
            .setup().recreate().get()
        assertEquals(1, screen.supportFragmentManager.fragments.size)
    }
}
