/*
 * Builds each screen's view binding by reflection from the subclass's type argument and makes it
 * the content view. It then runs overridable hooks in a fixed order: initTheme before
 * super.onCreate, then initView, initData, initListener and initNotification once content is set.
 * Subclasses override only the hooks they need. They can call immersionStatusBar to draw under a
 * transparent status bar.
 */
package com.syvinor.kingclean.cleanmore.fragment.weather.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.valmelor.android.common.StringDecoder

import java.lang.reflect.ParameterizedType

abstract class BaseWeatherActivity<T : ViewBinding> : AppCompatActivity(), View.OnClickListener {
    val tag: String? = this.javaClass.simpleName
    lateinit var viewBinding: T

    var isIntentSetting: Boolean = false


    /**
     * Runs before super.onCreate, so a theme set here is applied before the window is created.
     */
    open fun initTheme() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initTheme()
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        // The concrete class must extend this one directly with a concrete T. Otherwise
        // genericSuperclass is not a ParameterizedType and the cast throws.
        val type = javaClass.genericSuperclass
        val clazz = (type as ParameterizedType).actualTypeArguments[0] as Class<*>
        try {
            // The binding class T is created through its static method taking a LayoutInflater
            val method = clazz.getDeclaredMethod(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                LayoutInflater::class.java
            )
            // The method is static, so it is invoked with a null receiver, and the result is cast
            // to T without a check.
            viewBinding = method.invoke(null, layoutInflater) as T
            setContentView(viewBinding.root)
        } catch (e: NoSuchMethodException) {
            // Only the stack trace is printed here, so viewBinding stays uninitialized and the
            // first later read of it throws UninitializedPropertyAccessException.
            e.printStackTrace()
        }

        // The hooks run after setContentView, so the views reached through viewBinding already
        // exist.
        initView()
        initData()
        initListener()
        initNotification()
    }


    open fun initView() {

    }

    open fun initData() {


    }

    open fun initListener() {


    }

    open fun initNotification() {


    }

    override fun onClick(v: View?) {
    }


    protected open fun immersionStatusBar() {
        // 需要设置这个 Flag 才能调用 setStatusBarColor 来设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Lets content lay out behind the status bar while keeping insets stable.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            // 设置这个 Flag 后才能设置 StatusBar 颜色，否则 setStatusBarColor() 没有作用
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onRestart() {
        super.onRestart()
    }

}
