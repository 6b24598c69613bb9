/*
 * Puts a WeatherFragment into the window's content view once and uses no layout of its own.
 */
package com.syvinor.kingclean.cleanmore.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valmelor.android.weather.WeatherFragment

/** The weather part's main screen: it shows the weather fragment. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself. Adding only when
        // there is no saved state avoids a second copy on top.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, WeatherFragment.newInstance())
                .commit()
        }
    }
}
