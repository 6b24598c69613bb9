/*
 * Lets tests drive CommonJiSuanQiActivity by view id: open it for a tile key, click ids in order,
 * then read an EditText. Every lookup fails through !! if the id is not on screen.
 */
package com.ralterix.bc.calc

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.ralterix.bc.calc.ui.CommonJiSuanQiActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Opens the tool host as MainAdapter does, with the tile's "KEY" extra. */
fun openTool(key: String): CommonJiSuanQiActivity {
    val intent = Intent(ApplicationProvider.getApplicationContext(), CommonJiSuanQiActivity::class.java)
        .putExtra("KEY", key)
    return Robolectric.buildActivity(CommonJiSuanQiActivity::class.java, intent).setup().get()
}

fun CommonJiSuanQiActivity.press(vararg ids: Int) {
    for (id in ids) findViewById<View>(id)!!.performClick()
    // Idling once after all clicks runs whatever they posted before a caller reads the screen.
    shadowOf(Looper.getMainLooper()).idle()
}

fun CommonJiSuanQiActivity.text(id: Int): String = findViewById<EditText>(id)!!.text.toString()
