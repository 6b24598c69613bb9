/*
 * Models one day's calendar data as ten non-null strings read by Gson, where SerializedName maps
 * the JSON key year-month onto yearMonth and the other keys match the property names. equals
 * compares all ten properties in declaration order and returns false at the first mismatch.
 * hashCode folds the same ten properties in the same order, so equal instances hash alike.
 * toString joins decoded pieces with each property's text. Any property added or renamed must be
 * kept in step across the three methods.
 */
package com.valmelor.android.base_api_net.base_api_bean.bean

import com.google.gson.annotations.SerializedName
import com.valmelor.android.common.StringDecoder

data class PerCalendar(
    val holiday: String,    // 节日
    val avoid: String,      // 忌
    val animalsYear: String, // 生肖年份
    val desc: String,       // 描述信息
    val weekday: String,    // 星期几
    val suit: String,       // 宜
    val lunarYear: String,  // 农历年份
    val lunar: String,      // 农历日期

    @SerializedName("year-month")  // 映射JSON中的year-month字段
    val yearMonth: String,  // 年-月

    val date: String        // 日期
) {
    /**
     * Same-instance shortcut first; null or any other type gives false; then each String pair is
     * compared by content, not by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is PerCalendar)
            return false
        if (holiday != other.holiday)
            return false
        if (avoid != other.avoid)
            return false
        if (animalsYear != other.animalsYear)
            return false
        if (desc != other.desc)
            return false
        if (weekday != other.weekday)
            return false
        if (suit != other.suit)
            return false
        if (lunarYear != other.lunarYear)
            return false
        if (lunar != other.lunar)
            return false
        if (yearMonth != other.yearMonth)
            return false
        if (date != other.date)
            return false
        return true
    }

    /**
     * Each step computes 31 times the running value plus the next hash, so order matters: with
     * holiday "a" (hash 97) and avoid "b" (hash 98), after two steps result is 31 * 97 + 98 =
     * 3105. Overflow wraps silently in Int.
     */
    override fun hashCode(): Int {
        var result = holiday.hashCode()
        result = 31 * result + avoid.hashCode()
        result = 31 * result + animalsYear.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + weekday.hashCode()
        result = 31 * result + suit.hashCode()
        result = 31 * result + lunarYear.hashCode()
        result = 31 * result + lunar.hashCode()
        result = 31 * result + yearMonth.hashCode()
        result = 31 * result + date.hashCode()
        return result
    }

    /**
     * Each property follows one decoded piece and the result ends with a closing parenthesis; the
     * strings are inserted as they are, with no escaping or trimming.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + holiday +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + avoid +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + animalsYear +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + desc +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + weekday +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + suit +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lunarYear +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lunar +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + yearMonth +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + date + ")"
    }
}
