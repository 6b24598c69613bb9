/*
 * An image view that takes an icon name, asks WeatherIconHelper for the matching drawable and
 * shows that drawable.
 */
package com.valmelor.android.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.valmelor.android.weather.WeatherIconHelper

class PluginImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {


    fun setImageResourceName(iconDay: String) {
        val drawable = WeatherIconHelper.getWeatherDrawable(context, iconDay)
        setImageDrawable(drawable)
    }
}
