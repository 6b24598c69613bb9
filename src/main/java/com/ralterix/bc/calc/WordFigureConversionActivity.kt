/*
 * Converts a typed decimal amount into uppercase Chinese money words as the user types. Every key
 * handler edits the input text through show, which writes the new text together with its
 * conversion from toUppercaseAmount, so the two stay in step. typeDigit caps the digits, keeping
 * the conversion's tables in range.
 */
package com.ralterix.bc.calc

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralterix.bc.calc.databinding.ActivityWordFigureConversionBinding

/** Amount in words: the keypad builds a number, the result shows it as an uppercase money amount. */
class WordFigureConversionActivity : AppCompatActivity() {
    /**
     * Set in onCreate; reading binding before that throws.
     */
    var _binding: ActivityWordFigureConversionBinding? = null
    val binding: ActivityWordFigureConversionBinding
        get() = _binding!!

    companion object {
        private const val DIGITS = "零壹贰叁肆伍陆柒捌玖"
        private val PLACES = arrayOf("", "拾", "佰", "仟")
        private val SECTIONS = arrayOf("", "万", "亿", "万亿")
        /**
         * Four groups of four places, so with at most this many integer digits place / 4 stays
         * within SECTIONS.
         */
        private const val MAX_INTEGER_DIGITS = 16

        /** "-1001.5" gives 负壹仟零壹元伍角; an empty text gives an empty one. */
        fun toUppercaseAmount(number: String): String {
            val negative = number.startsWith("-")
            val parts = number.removePrefix("-").split(".")
            val integer = parts[0].trimStart('0')
            // The fraction is padded and cut to two digits, without rounding: "5" gives "50",
            // "567" gives "56".
            val fraction = (parts.getOrElse(1) { "" } + "00").substring(0, 2)
            // Only input with no integer digits at all, such as "", "-" or ".", and a zero
            // fraction yields an empty result; "0" goes on to give 零元整.
            if (integer.isEmpty() && parts[0].isEmpty() && fraction == "00") {
                return ""
            }
            val words = StringBuilder()
            var zeroPending = false
            var sectionHasDigit = false
            // Zeros only set zeroPending, and one 零 is written before the next nonzero digit, so a
            // run of zeros gives one 零 and trailing zeros give none. A group of four zeros gets no
            // group word: "100000000" gives 壹亿元整, and "10000100" gives 壹仟万零壹佰元整.
            for ((i, c) in integer.withIndex()) {
                val place = integer.length - 1 - i
                if (c == '0') {
                    zeroPending = true
                } else {
                    if (zeroPending) words.append('零')
                    zeroPending = false
                    sectionHasDigit = true
                    words.append(DIGITS[c - '0']).append(PLACES[place % 4])
                }
                if (place % 4 == 0) {
                    if (sectionHasDigit) words.append(SECTIONS[place / 4])
                    sectionHasDigit = false
                }
            }
            if (integer.isNotEmpty()) words.append('元')
            val jiao = fraction[0] - '0'
            val fen = fraction[1] - '0'
            // With no jiao, 零 bridges 元 and fen only when there is an integer part: "3.05" gives
            // 叁元零伍分, "0.05" gives 伍分.
            if (jiao > 0) {
                words.append(DIGITS[jiao]).append('角')
            } else if (fen > 0 && integer.isNotEmpty()) {
                words.append('零')
            }
            if (fen > 0) words.append(DIGITS[fen]).append('分')
            if (words.isEmpty()) words.append("零元")
            // 整 follows whenever fen is zero, whether or not there is a jiao: "2.5" gives 贰元伍角整.
            if (fen == 0) words.append('整')
            // The sign is kept for zero too, so "-0" gives 负零元整.
            return (if (negative) "负" else "") + words
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityWordFigureConversionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = "金额转换器"
        binding.ivBack.setOnClickListener { finish() }
        val digitKeys = listOf(binding.btn0, binding.btn1, binding.btn2, binding.btn3, binding.btn4,
            binding.btn5, binding.btn6, binding.btn7, binding.btn8, binding.btn9)
        // The list position is the digit typed, so the keys must stay in order from 0 to 9.
        for ((digit, key) in digitKeys.withIndex()) {
            key.setOnClickListener { typeDigit(digit) }
        }
        binding.btnPt.setOnClickListener {
            // A second point is refused, and a missing integer part gets a 0 first: "" gives "0.",
            // and "-" gives "-0.".
            if (!input().contains(".")) show((if (input().removePrefix("-").isEmpty()) input() + "0" else input()) + ".")
        }
        binding.btnNegate.setOnClickListener {
            // On empty input this gives "-", which converts to an empty result.
            show(if (input().startsWith("-")) input().substring(1) else "-" + input())
        }
        binding.btnClr.setOnClickListener { show("") }
        binding.ivDel.setOnClickListener { show(input().dropLast(1)) }
    }

    private fun input() = binding.tvInput.text.toString()

    /** Two decimals at most (jiao and fen), and no more integer digits than the sections name. */
    private fun typeDigit(digit: Int) {
        val text = input()
        val point = text.indexOf('.')
        // The input is full once two digits follow a point; with no point, it is full at 16
        // digits, the minus not counted.
        val full = if (point >= 0) text.length - point - 1 >= 2
        else text.removePrefix("-").length >= MAX_INTEGER_DIGITS
        // a lone 0 before the point gives way to the digit typed after it
        if (!full) show(if (text.removePrefix("-") == "0") text.dropLast(1) + digit else text + digit)
    }

    private fun show(text: String) {
        binding.tvInput.text = text
        binding.tvResults.text = toUppercaseAmount(text)
    }
}
