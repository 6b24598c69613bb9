/*
 * Prepares weather data for display. It scales a bitmap drawable to a target pixel size, folds
 * numeric condition codes into a few categories, maps code strings to numeric codes, and turns an
 * integer Celsius string into a rounded Fahrenheit value. The methods keep no state and can be
 * called in any order. The Int from convertCode can be passed on to convert.
 */
package com.syvinor.kingclean.cleanmore.fragment.weather

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import com.valmelor.android.common.StringDecoder

import kotlin.jvm.JvmStatic
import kotlin.math.roundToLong

object WeatherUtil {
    @JvmStatic
    fun getScaledIcon(
        drawable: Drawable,
        w: Float,
        h: Float
    ): Bitmap {
        // The cast throws ClassCastException for any drawable that is not a BitmapDrawable, so
        // callers must pass bitmap-backed drawables.
        val bitmap = drawable as BitmapDrawable
        val matrix = Matrix()
        // Each scale factor is target size over source size. A 100x50 bitmap with w=50 and h=50
        // gets 0.5 across and 1.0 down, so the aspect ratio is not kept.
        matrix.postScale(
            w / bitmap.bitmap.width,
            h / bitmap.bitmap.height
        )
        // The whole source rectangle is drawn through the matrix, and the true flag turns on
        // filtering so the scaled icon looks smooth.
        return Bitmap.createBitmap(
            bitmap.bitmap,
            0,
            0,
            bitmap.bitmap.width,
            bitmap.bitmap.height,
            matrix,
            true
        )
    }

    @JvmStatic
    fun convert(code: Int): Int {
        // Folds codes into categories 0 to 6, for example 2 → 1, 26 → 4 and 301 → 3. Any unlisted
        // code, including negative ones, falls through to 0, the same result as code 0. Category 6
        // collects several groups: 18, 32, 35, 49 and 53 to 58.
        when (code) {
            0 -> {
                return 0
            }
            1, 2 -> {
                return 1
            }
            4, 5 -> return 2
            3, 8, 7, 9, 10, 11, 12, 19, 21, 22, 23, 24, 25 -> return 3
            6, 13, 17, 16, 15, 26, 27, 28, 34, 14 -> return 4
            18, 32, 35 -> return 6
            49 -> return 6
            301 -> return 3
            302 -> return 4
            29, 30, 31, 33, 20 -> return 5
            53, 54, 55, 56, 57, 58 -> return 6
            else -> return 0
        }
    }

    // Maps a raw weather code string to the code used by convert()
    @JvmStatic
    fun convertCode(code: String): Int {
        var code = code
        if (code.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            code = code.substring(0)
        }
        // The switch runs on the string's hashCode first, then checks with equals, because
        // different strings can share a hash. On a match it returns a fixed numeric code.
        when (code.hashCode()) {
            50548 -> if (code == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                return 7
            }

            50549 -> if (code == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                return 14
            }

            1568 -> if (code == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                return 11
            }

            1630 -> if (code == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                return 20
            }

            1631 -> if (code == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                return 32
            }

            1599 -> if (code == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                return 8
            }

            1600 -> if (code == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                return 9
            }

            1601 -> if (code == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                return 10
            }

            1602 -> if (code == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                return 11
            }

            1603 -> if (code == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                return 11
            }

            1604 -> if (code == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                return 15
            }

            1605 -> if (code == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                return 16
            }

            1606 -> if (code == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                return 17
            }

            1669 -> if (code == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                return 32
            }

            1695 -> if (code == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                return 53
            }

            1696 -> if (code == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                return 53
            }

            1697 -> if (code == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                return 53
            }

            1699 -> if (code == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                return 32
            }
        }
        // When no case matched, the string is parsed as a decimal integer. A non-numeric string
        // makes toInt throw NumberFormatException, which reaches the caller.
        return code.toInt()
    }

    @JvmStatic
    fun getF(value: String): Long {
        try {
            // For example, "20" gives 20 * 1.8 + 32 = 68.0, which rounds to 68. Only whole numbers
            // parse, so "20.5" or an empty string hits the catch and returns 0.
            return (value.toInt() * 1.8 + 32).roundToLong()
        } catch (e: Exception) {
            return 0
        }
    }
}
