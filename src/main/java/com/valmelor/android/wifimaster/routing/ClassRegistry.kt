package com.valmelor.android.wifimaster.routing

import java.util.LinkedHashMap

/**
 * 类注册表
 * 管理页面标识与 Activity 类的映射关系
 */
object ClassRegistry {

    // 页面标识与 Activity 类的映射
    private val classes: MutableMap<String, Class<*>> = LinkedHashMap()

    /**
     * 根据页面标识查找 Activity 类
     */
    @JvmStatic
    fun findClass(pageId: String): Class<*>? {
        return classes[pageId]
    }

    /**
     * 获取所有映射关系
     */
    fun getClasses(): Map<String, Class<*>> = classes
}
