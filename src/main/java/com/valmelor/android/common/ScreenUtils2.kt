/*
 * Screen helpers that read display size and density, convert between dp, sp and px, look up status
 * and navigation bar heights through resource identifiers and reflection, make the status bar
 * transparent, and capture the window's decor view as a bitmap. The methods without a Context read
 * Resources.getSystem(), so they follow the device's default display metrics rather than any
 * activity's own configuration. The capture methods take their crop bounds from getScreenWidth,
 * getScreenHeight and getStatusBarHeightInternal. isNavigationGestureOff is gated by
 * hasNavigationBar. The object holds no fields, so calls can be made in any order.
 */
package com.valmelor.android.common

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * 屏幕相关工具类
 */
object ScreenUtils2 {
    
    /**
     * 获取屏幕宽度（像素）
     */
    fun getScreenWidth(): Int {
        // Read from the system Resources, so no Context is needed and the value is not tied to an
        // activity's window.
        return Resources.getSystem().displayMetrics.widthPixels
    }
    
    /**
     * 获取屏幕高度（像素）
     */
    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }
    
    /**
     * 获取屏幕真实尺寸
     */
    fun getRealScreenSize(activity: Activity): Point? {
        val point = Point()
        // getRealSize exists from API 17. Below that, the system metrics are used, and these can
        // be smaller than the physical display because they may leave out system decorations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            activity.windowManager.defaultDisplay.getRealSize(point)
        } else {
            point.x = getScreenWidth()
            point.y = getScreenHeight()
        }
        return point
    }
    
    /**
     * 有导航栏时，按品牌读取对应的全局设置，值为 0 时返回 true
     */
    fun isNavigationGestureOff(context: Context): Boolean {
        val navigationBar = hasNavigationBar(context)
        if (navigationBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // The first brand that matches Build.BRAND, ignoring case, picks the Settings.Global
            // key. Any other brand falls through to the else key.
            val navigationGestureParam: String = when {
                Build.BRAND.equals(StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), ignoreCase = true) -> StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                Build.BRAND.equals(StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), ignoreCase = true) -> StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                Build.BRAND.equals(StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), ignoreCase = true) -> StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                Build.BRAND.equals(StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), ignoreCase = true) -> StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                else -> StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            }
            // A key that is absent reads as the default 0, so the method returns true in that case
            // as well.
            return Settings.Global.getInt(context.contentResolver, navigationGestureParam, 0) == 0
        }
        // The result is false when no navigation bar is detected or the API level is below 17.
        return false
    }
    
    /**
     * 判断是否有底部导航栏
     */
    private fun hasNavigationBar(context: Context): Boolean {
        val resources: Resources = context.resources
        // getIdentifier returns 0 when nothing matches, which is why only a positive id is read as
        // a boolean.
        val id: Int = resources.getIdentifier(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
        var hasNav = if (id > 0) {
            resources.getBoolean(id)
        } else false

        // A value read through reflection can override the resource result. One decoded string
        // forces false and the other forces true, and any other value keeps the resource answer.
        // Any exception is swallowed, leaving hasNav as the resource lookup set it.
        try {
            val clazz = Class.forName(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ))
            val method = clazz.getMethod(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                String::class.java
            )
            val navBarOverride: String =
                method.invoke(clazz, StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )) as String
            if (StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) == navBarOverride) {
                hasNav = false
            } else if (StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) == navBarOverride) {
                hasNav = true
            }
        } catch (e: Exception) {
        }

        return hasNav
    }
    
    /**
     * 根据手机的分辨率从 px(像素) 的单位转成为 dp
     */
    @Deprecated("")
    fun px2dp(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds half up for positive input. For example, 30px at
        // density 2.0 gives 15.0 + 0.5 = 15.5, which becomes 15.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 dp 的单位转成为 px(像素)
     */
    fun dp2px(dpValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // For example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28px.
        return (dpValue * scale + 0.5f).toInt()
    }
    
    /**
     * 根据手机的分辨率从 dp 的单位转成为 px(像素)
     */
    @Deprecated("")
    fun dp2pxWithContext(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // This uses the Context's own density, which can differ from the system density when the
        // app overrides its configuration.
        return (dpValue * scale + 0.5f).toInt()
    }
    
    /**
     * 根据手机的分辨率从 dp(虚拟像素) 的单位转成为 px(像素)
     */
    fun dpToPx(dpValue: Float): Int {
        // The formula is the same as in dp2px and uses the system density.
        val scale = Resources.getSystem().displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
    
    /**
     * 根据手机的分辨率从 px(像素) 的单位转成为 dp
     */
    fun px2dpFloat(pxValue: Float): Float {
        val scale = Resources.getSystem().displayMetrics.density
        // No rounding is applied, so fractional dp are kept. For example, 45px at density 2.0
        // gives 22.5.
        return pxValue / scale
    }
    
    /**
     * 根据手机的分辨率从 px(像素) 的单位转成为 dp
     */
    fun px2dp(pxValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // For example, 45px at density 2.0 gives 22.5 + 0.5 = 23.0, which becomes 23dp.
        return (pxValue / scale + 0.5f).toInt()
    }
    
    /**
     * 根据手机的分辨率从 sp 的单位转成为 px
     */
    @Deprecated("")
    fun sp2px(context: Context, spValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        // scaledDensity includes the user's font scale. For example, 14sp at scaledDensity 3.45
        // gives 48.3 + 0.5 = 48.8, which becomes 48px.
        return (spValue * fontScale + 0.5f).toInt()
    }
    
    /**
     * 根据手机的分辨率从 px(像素) 的单位转成为 sp
     */
    @Deprecated("")
    fun px2sp(context: Context, pxValue: Float): Float {
        // The application context's metrics are used here, not the given context's own.
        val fontScale = context.applicationContext.resources.displayMetrics.scaledDensity
        return pxValue / fontScale
    }
    
    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(context: Context): Int {
        // The result stays 0 when the identifier lookup finds nothing.
        var result = 0
        val resourceId = context.resources.getIdentifier(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }
    
    /**
     * 通过反射获取状态栏高度
     */
    @Deprecated("")
    fun getStatusBarHeightInternal(context: Context): Int {
        var statusHeight = 0
        // A class is loaded by name and instantiated, and one of its public int fields is read as
        // a dimension resource id. Any failure prints the stack trace and returns 0.
        try {
            val clazz = Class.forName(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ))
            val `object` = clazz.newInstance()
            val field = clazz.getField(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ))
            val top = field[`object`] as Int
            statusHeight = context.applicationContext.resources.getDimensionPixelSize(top)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return statusHeight
    }
    
    /**
     * 获取导航栏的高度
     */
    fun getNavigationBarHeight(context: Context): Int {
        var height = 0
        val resourceId = context.resources.getIdentifier(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        // The first lookup only acts as a gate. The height comes from a second lookup, and the
        // method returns 0 when the gate id is 0.
        if (resourceId != 0) {
            val resourceId = context.resources.getIdentifier(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            height = context.resources.getDimensionPixelSize(resourceId)
        }
        return height
    }
    
    /**
     * 设置透明的状态栏
     */
    fun setTransparentStatusBar(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = activity.window
            // The translucent flag is cleared because statusBarColor takes effect only when that
            // flag is off and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorView: View = window.decorView
            // These flags let the content lay out behind the status bar. Assigning rather than
            // OR-ing replaces any systemUiVisibility flags that were set earlier.
            val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Nothing happens below API 21, where statusBarColor does not exist.
            window.statusBarColor = Color.TRANSPARENT
        }
    }
    
    /**
     * 截取屏幕
     * @param activity 要捕获的活动
     * @return 捕获的位图
     */
    fun captureWindow(activity: Activity): Bitmap? {
        val decorView: View = activity.window.decorView
        // The cache must be enabled and built before drawingCache returns the rendered decor view.
        // The flag is left enabled afterwards.
        decorView.isDrawingCacheEnabled = true
        decorView.buildDrawingCache()
        val drawingCache = decorView.drawingCache
        // The crop starts at the top-left corner and its size comes from the system screen
        // metrics, not from the view's own size.
        val bitmap = Bitmap.createBitmap(drawingCache, 0, 0,
            getScreenWidth(), getScreenHeight())
        // The cache is freed once the cropped bitmap has been created.
        decorView.destroyDrawingCache()
        return bitmap
    }
    
    /**
     * 排除状态栏后的截屏
     */
    fun captureWindowWithoutStatusBar(activity: Activity): Bitmap? {
        val decorView: View = activity.window.decorView
        decorView.isDrawingCacheEnabled = true
        decorView.buildDrawingCache()
        val drawingCache = decorView.drawingCache
        // The crop starts below the status bar and its height is reduced by the same amount. For
        // example, a 2340px screen with an 80px bar keeps rows 80 to 2339, a height of 2260. If
        // the reflective lookup returns 0, the whole screen is captured.
        val statusBarHeight = getStatusBarHeightInternal(activity)
        val bitmap: Bitmap = Bitmap.createBitmap(drawingCache, 0, statusBarHeight,
            getScreenWidth(), getScreenHeight() - statusBarHeight)
        decorView.destroyDrawingCache()
        return bitmap
    }
}
