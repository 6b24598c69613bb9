package com.valmelor.android.wifimaster.routing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.valmelor.android.router.EventCallback
import com.valmelor.android.ad.WActivity
import com.valmelor.android.ad_api_new.adconfig.AdConfig
import com.valmelor.android.analytics.event.PageTracker
import com.valmelor.android.base_api.otj.JEventTj
import com.valmelor.android.base_api.otj.OTJ
import com.valmelor.android.base_api_keep.BaseApplication
import com.valmelor.android.base_api_keep.ByteArrayText
import com.valmelor.android.common.AppContext
import com.valmelor.android.common.LogUtils
import com.valmelor.android.config.PageRouter
import com.valmelor.android.ad.manager.AdLoader
import com.valmelor.android.wifimaster.outlive.adcache.CallbackRegistry
import com.valmelor.android.wifimaster.utils.PluginLauncher
import java.util.HashMap

/**
 * 页面路由服务提供者
 * 负责提供页面的 Activity 路由能力
 */
object ActivityRouter : EventCallback {

    private val TAG = ByteArrayText.toText(byteArrayOf(), byteArrayOf())

    // ==================== 路由状态标志 ====================
    /**
     * 是否已完成首次路由请求
     * 用于控制 OTJ 只在首次路由时记录一次
     */
    private var requested = false
    
    private var timestamp = 0L

    // ==================== 静态注册表 ====================
    /**
     * 页面标识与 Activity 类的映射
     */
    private val activityClasses: MutableMap<String, Class<*>> = HashMap()

    // ==================== Activity 启动 ====================
    /**
     * 跳转到指定 Activity 并处理广告回调
     */
    private fun launchActivity(context: Context, activityClass: Class<*>, event: String, adResult: AdConfig?) {
        // 获取当前 WActivity 实例
        val currentActivity = WActivity.getInstance()
        
        // 结束当前 WActivity
        if (currentActivity != null) {
            currentActivity.finish()
        }
        BaseApplication.onActivitySwitch()

        // 创建 Intent 跳转
        val intent = Intent(context, activityClass)
        intent.putExtra(ByteArrayText.toText(byteArrayOf(), byteArrayOf()), 0)
        
        // 执行跳转
        launch(context, event, intent)
    }

    /**
     * 启动页面
     * 
     * @param context Activity/Context
     * @param pageId 页面名称
     */
    override fun startPage(context: Activity?, pageId: String) {
        // 参数检查
        if (TextUtils.isEmpty(pageId) || context == null) {
            return
        }

        // 检查页面是否已注册
        if (activityClasses[pageId] == null) {
            ByteArrayText.toText(byteArrayOf(), byteArrayOf())
            return
        }

        // 跳转到目标页面
        val intent = Intent(context, PageRouter.getSettingsActivity())
        intent.putExtra(
            ByteArrayText.toText(byteArrayOf(), byteArrayOf()),
            ByteArrayText.toText(byteArrayOf(), byteArrayOf()) + pageId
        )
        context.startActivity(intent)
    }
    
    /**
     * 是否已完成首次路由请求
     */
    fun isRequested(): Boolean {
        return requested
    }
    
    /**
     * 设置请求状态
     */
    fun setRequested(value: Boolean) {
        requested = value
    }
    
    /**
     * 获取 Activity 类注册表
     */
    fun getActivityClasses(): Map<String, Class<*>> {
        return activityClasses
    }

    override fun openWrapped(event: String, intent: Intent) {
        // 设置目标类为 WActivity
        intent.setClass(AppContext.getContext(), WActivity::class.java)
        dispatchIntent(event, intent)
    }

    override fun dispatchIntent(event: String, intent: Intent) {
        val context = AppContext.getContext()
        launch(context, event, intent)
    }

    override fun navigate(context: Context, pageId: String) {
        LogUtils.printLong(
            TAG,
            ByteArrayText.toText(byteArrayOf(), byteArrayOf()) + context +
                ByteArrayText.toText(byteArrayOf(), byteArrayOf()) + pageId
        )
        
        // 清理资源
        CallbackRegistry.getInstance().releaseAll()
        AdLoader.getInstance().release()

        // 参数检查
        if (TextUtils.isEmpty(pageId)) {
            return
        }

        // 限流检查
        if (!RateLimiter.getInstance().shouldAllow(pageId)) {
            ByteArrayText.toText(byteArrayOf(), byteArrayOf())
            return
        }

        // 检查页面是否注册
        val activityClass = activityClasses[pageId]
        if (activityClass == null) {
            ByteArrayText.toText(byteArrayOf(), byteArrayOf())
            return
        }

        // 检查是否为直接跳转的页面
        val directPage = ByteArrayText.toText(byteArrayOf(), byteArrayOf())
        if (directPage != pageId) {
            // 加载广告后跳转
            com.valmelor.android.ad.route.AdLoader.getInstance().loadAdWithCallback(
                AppContext.getContext(AppContext.getContext()),
                pageId
            ) { adResult ->
                launchActivity(context, activityClass, pageId, adResult)
            }
            return
        }

        // 直接跳转
        ByteArrayText.toText(byteArrayOf(), byteArrayOf())
        ByteArrayText.toText(byteArrayOf(), byteArrayOf()) + activityClass
        val currentActivity = WActivity.getInstance()
        if (currentActivity != null) {
            currentActivity.finish()
        }
        BaseApplication.onActivitySwitch()
        val intent = Intent(context, activityClass)
        launch(context, pageId, intent)
    }

    override fun navigateTo(pageId: String) {
        val context = AppContext.getContext()
        navigate(context, pageId)
    }

    /**
     * 处理 Intent
     */
    override fun handleIntent(event: String, context: Context, intent: Intent) {
        ByteArrayText.toText(byteArrayOf(), byteArrayOf()) + event
        ByteArrayText.toText(byteArrayOf(), byteArrayOf())
        ByteArrayText.toText(byteArrayOf(), byteArrayOf()) + event
        PluginLauncher.launchPluginIntent(context.applicationContext, intent)
    }

    // ==================== 动态注册 ====================
    /**
     * 注册 Activity 映射
     */
    override fun registerActivity(pageId: String?, activityClass: Class<out AppCompatActivity>?) {
        if (!TextUtils.isEmpty(pageId) && activityClass != null) {
            activityClasses[pageId!!] = activityClass
        }
    }

    override fun openActivity(event: String, targetActivity: Class<AppCompatActivity>) {
        val intent = Intent(AppContext.getContext(), targetActivity)
        val context = AppContext.getContext()
        launch(context, event, intent)
    }

    /**
     * 统一跳转方法
     */
    override fun launch(context: Context, event: String, intent: Intent) {
        // 1. 设置页面标识
        intent.putExtra(ByteArrayText.toText(byteArrayOf(), byteArrayOf()), event)
        intent.addFlags(268435456)
        
        // 2. 记录页面跳转
        PageTracker.track(context, event)
        
        // 3. 生成 traceId
        val traceId = JEventTj.randomUniId()
        intent.putExtra(ByteArrayText.toText(byteArrayOf(), byteArrayOf()), traceId)
        
        // 4. 首次路由时记录 OTJ
        if (!requested) {
            requested = true
            OTJ.onReq(event, traceId)
        }
        
        // 5. 处理 Intent
        handleIntent(event, context, intent)
    }
}
