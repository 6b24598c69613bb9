/*
 * Formats dates and times for the weather screens using the default time zone and locale, with
 * labels and patterns read through StringDecoder.
 */
package com.syvinor.kingclean.cleanmore.fragment.weather

import com.valmelor.android.common.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtil {
    private val weeks = arrayOf<String>()

    /**
     * Positions 0 to 2 return fixed labels without reading date. Any other position splits date
     * around a decoded separator into year, month and day, then looks up the weekday. Calendar
     * months start at 0, so part "3" becomes month index 2. DAY_OF_WEEK runs from 1 (Sunday) to 7,
     * so subtracting one gives weeks indexes 0 to 6. Non-numeric parts, or fewer than three,
     * throw.
     */
    @JvmStatic
    fun getWeekDay(position: Int = 3, date: String): String {
        var week: String

        when (position) {
            0 -> week = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            1 -> week = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            2 -> week = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> {
                val calendar = Calendar.getInstance()
                val s = date.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                calendar.set(Integer.parseInt(s[0]), Integer.parseInt(s[1]) - 1, Integer.parseInt(s[2]))
                var weekIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1
                weekIndex = if (weekIndex >= 0) weekIndex else 0
                week = weeks[weekIndex]
            }
        }
        return week
    }

    fun getNowTime(): String {
        val sDateFormat = SimpleDateFormat(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        return sDateFormat.format(Date(System.currentTimeMillis()))
    }

    /**
     * Returns the local hour on a 24-hour clock, from 0 to 23.
     */
    @JvmStatic
    fun getNowHour(): Int {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        return hour
    }

    /**
     * Values under 100 are treated as unset and replaced with the current time before formatting
     * with the decoded pattern.
     */
    @JvmStatic
    fun long2DateSimple(time: Long): String? {
        var dateTime = time
        if (dateTime < 100) {
            dateTime = System.currentTimeMillis()
        }
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dateTime
        val format = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val str: String? = format.format(calendar.time)
        return str
    }
}
