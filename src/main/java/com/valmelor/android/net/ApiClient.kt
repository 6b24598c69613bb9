/*
 * Builds one OkHttpClient and one Retrofit instance when the object is first initialized, and
 * hands out service implementations from them. Properties initialize in declaration order: baseUrl
 * is picked from AppConfig.debugEnabled, then createClient registers the redirect and logging
 * interceptors with 60-second timeouts, then createRetrofit binds that client, the base URL and a
 * Gson converter. Callers reach the network through create.
 */
package com.valmelor.android.net

import com.valmelor.android.common.StringDecoder
import com.valmelor.android.common.config.AppConfig
import com.valmelor.android.net.interceptor.HostRedirectInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * 网络请求客户端
 */
object ApiClient {

    @JvmField
    val PATH_PRIMARY = StringDecoder.decode(byteArrayOf(
    ), byteArrayOf())

    @JvmField
    val PATH_SECONDARY = StringDecoder.decode(byteArrayOf(
    ), byteArrayOf())

    @JvmField
    val PATH_TERTIARY = StringDecoder.decode(byteArrayOf(
    ), byteArrayOf())

    @JvmField
    val PATH_QUATERNARY = StringDecoder.decode(byteArrayOf(
    ), byteArrayOf())

    /**
     * 根据调试开关选择baseUrl
     */
    private var baseUrl = if (AppConfig.debugEnabled) StringDecoder.decode(byteArrayOf(
            0x51, 0xca.toByte(), 0x4d, 0xce.toByte(), 0x03, 0x91.toByte(), 0x16, 0xdf.toByte(), 0x49, 0xd7.toByte(), 0x4a, 0x90.toByte(), 0x53, 0xcb.toByte(), 0x51, 0xdb.toByte(),
            0x17, 0xdd.toByte(), 0x57), byteArrayOf())
    else StringDecoder.decode(byteArrayOf(
            0x77, 0xa6.toByte(), 0x6b, 0xa2.toByte(), 0x25, 0xfd.toByte(), 0x30, 0xb3.toByte(), 0x6f, 0xbb.toByte(), 0x6c, 0xfc.toByte(), 0x75, 0xa7.toByte(), 0x77, 0xb7.toByte(),
            0x31, 0xb1.toByte(), 0x71), byteArrayOf())

    /**
     * 请求client
     */
    private val client = createClient()

    /**
     * retrofit  并在此出实例化api接口，尽量不要多次初始化
     */
    private val retrofit = createRetrofit()

    /**
     * 添加interceptor
     * @param builder 请求builder
     * @param interceptors interceptors
     * @return 构建OkHttpClient.Builder
     */
    private fun addInterceptors(builder: OkHttpClient.Builder, interceptors: List<Interceptor>): OkHttpClient.Builder {
        for (interceptor in interceptors) {
            // OkHttp runs application interceptors in the order they are added, so the redirect
            // interceptor handles each request before the logger sees it.
            builder.addInterceptor(interceptor)
        }
        // Returns the same builder it received, so the caller's later settings and build() act on
        // this mutated instance.
        return builder
    }

    /**
     * 创建日志请求拦截器
     */
    private fun createLoggingInterceptor(): Interceptor? = HttpLoggingInterceptor {
        // Any exception from tagging or logging is caught and printed here instead of propagating
        // into the request.
        try {
            Timber.tag(StringDecoder.decode(byteArrayOf(
            ), byteArrayOf())).d(it)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }.apply {
        // BODY level logs request and response lines, headers and full bodies.
        setLevel(HttpLoggingInterceptor.Level.BODY)
    }

    /**
     * 创建请求客户端
     */
    private fun createClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // The run block's result is discarded; the timeouts still apply because they mutate
        // builder in place.
        addInterceptors(builder, buildInterceptors())
            .run {
                readTimeout(60L, TimeUnit.SECONDS)
                connectTimeout(60L, TimeUnit.SECONDS)
                writeTimeout(60L, TimeUnit.SECONDS)
            }
        return builder.build()
    }

    /**
     * 构建retrofit
     * @return [Retrofit]
     */
    private fun createRetrofit(): Retrofit = Retrofit.Builder().run {
        // client is declared above retrofit, so it is already built when createRetrofit runs;
        // swapping the two declarations would pass an uninitialized value.
        client(client)
        baseUrl(baseUrl)
        addConverterFactory(GsonConverterFactory.create())
        build()
    }

    /**
     * 添加拦截器
     * @return 请求interceptors
     */
    private fun buildInterceptors(): MutableList<Interceptor> {
        val interceptors = mutableListOf<Interceptor>()
        interceptors.add(HostRedirectInterceptor())
        createLoggingInterceptor()?.let {
            interceptors.add(it)
        }
        return interceptors
    }


    /**
     * 创建Api接口
     * @param service service
     * @param <T> T
     * @return 返回接口
     */
    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
