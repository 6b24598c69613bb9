/*
 * Picks weather icons and backgrounds by resource name, switching between day and night variants
 * by the current hour. Names are built from a code that WeatherUtil maps, plus fixed prefixes and
 * suffixes, and are then looked up with getIdentifier. A missing name falls back to a default
 * mipmap instead of failing.
 */
package com.valmelor.android.weather

import android.content.Context
import android.graphics.drawable.Drawable
import com.valmelor.android.common.R
import com.valmelor.android.common.StringDecoder
import com.syvinor.kingclean.cleanmore.fragment.weather.DateUtil
import com.syvinor.kingclean.cleanmore.fragment.weather.WeatherUtil

object WeatherIconHelper {

    /**
     * The day or night branch picks both the name pattern and the fallback: bg_0_d by day and
     * bg_0_n at night.
     */
    fun getIconForCode(context: Context, code: Int): Int {
        return if (isDaytime()) {
            resolveDayIcon(context, code)
        } else {
            resolveNightIcon(context, code)
        }
    }

    fun getBackgroundRes(): Int {
        return if (isDaytime()) {
            R.mipmap.bg_0_d
        } else {
            R.mipmap.bg_0_n
        }
    }

    @JvmStatic
    fun getWeatherDrawable(context: Context, desp: String): Drawable? {
        return buildDrawable(context, desp, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun buildDrawable(context: Context, desp: String, suffix: String): Drawable? {
        val rawCode = WeatherUtil.convertCode(desp)
        val iconName = buildIconName(rawCode.toString(), suffix)
        val resId = getResId(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + iconName, R.mipmap.icon_0d)
        // resId always names a resource here, because getResId substitutes icon_0d when the name
        // is not found.
        return context.resources.getDrawable(resId, null)
    }

    private fun buildIconName(code: String, suffix: String): String {
        val numeric = code.ifEmpty { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }.toInt()
        // By day every code gets the suffix; at night codes 0, 1 and 3 drop it, so code 1 becomes
        // "1" at night but "1" plus the suffix by day.
        if (isDaytime()) {
            return "$numeric$suffix"
        } else when (numeric) {
            // At night these codes use the name without the suffix
            0, 1, 3 -> {
                return "$numeric"
            }
        }
        return "$numeric$suffix"
    }

    private fun resolveDayIcon(context: Context, code: Int): Int {
        val base = WeatherUtil.convert(code)
        val name = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + base + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return getResId(context, name, R.mipmap.bg_0_d)
    }

    private fun resolveNightIcon(context: Context, code: Int): Int {
        val base = WeatherUtil.convert(code)
        val name = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + base + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return getResId(context, name, R.mipmap.bg_0_n)
    }

    private fun getResId(context: Context, prefix: String, fallback: Int): Int {
        return lookupResId(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()), prefix, fallback)
    }

    // Returns the fallback when no resource with that name exists
    private fun lookupResId(context: Context, type: String, name: String, fallback: Int): Int {
        return try {
            // getIdentifier returns 0 rather than throwing for an unknown name, hence the explicit
            // check; the catch covers other lookup failures.
            val resId = context.resources.getIdentifier(name, type, context.packageName)
            if (resId != 0) resId else fallback
        } catch (_: Exception) {
            fallback
        }
    }

    @JvmStatic
    fun isDaytime(): Boolean {
        val hour = DateUtil.getNowHour()
        // Hours 7 through 18 inclusive count as day: an hour of 18 gives day and 19 gives night.
        return hour in 7..18
    }
}
