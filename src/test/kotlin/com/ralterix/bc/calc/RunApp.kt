/*
 * Resolves the launch intent's component to a class, builds that activity through setup and idles
 * the looper. It then draws the window, and any latest dialog, onto one canvas. The file path
 * comes from the screenshot system property, with a default under target.
 */
package com.ralterix.bc.calc

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralterix.bc.calc.http.HttpHelper
import juhe.JuheStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app in Robolectric as a device does (the manifest's Application, then its launcher
 * activity, with the Juhe stand-in running) and saves the first screen as a PNG. Not part of the
 * test suite; the README names the command that runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {
    @Test
    fun firstScreen() {
        val juhe = JuheStandIn.start()
        HttpHelper.juheOrigin = juhe.origin()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The !! fails the run if the manifest names no launcher activity for this package.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val screen = activity.window.decorView
        // The bitmap is as big as the decor view; for 360 × 640 dp at xhdpi (two pixels per dp), a
        // full-screen view is 720 × 1280 pixels.
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(picture)
        screen.draw(canvas)
        // A dialog has its own window, so it is painted by hand over the screen, which is first
        // dimmed with black at alpha 0x66, that is 102 of 255.
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { dialog ->
            canvas.drawARGB(0x66, 0, 0, 0)
            // Centring: a 600-pixel-wide dialog on a 720-pixel screen starts at (720 − 600) / 2 =
            // 60.
            canvas.translate((screen.width - dialog.width) / 2f, (screen.height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        val file = File(System.getProperty("screenshot", "target/first-screen.png"))
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("first screen of ${launcher.simpleName} saved to ${file.absolutePath}")
        juhe.stop()
    }
}
