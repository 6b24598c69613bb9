/*
 * Holds one lazily built Retrofit download service and the OkHttp client it uses. The base URL is
 * chosen once, when the object initialises, by AppConfig.debugEnabled between two StringDecoder
 * results. On the first getService call, a decoded substring is removed from that URL, the client
 * is built with equal connect, read and write timeouts, and DownloadService is created. Later
 * calls return that same service instance.
 */
package com.valmelor.base_api_plugin.download

import com.valmelor.android.common.config.AppConfig
import com.valmelor.android.common.StringDecoder
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url
import java.util.concurrent.TimeUnit

object RetrofitClient {

    private val decodedConstantA = StringDecoder.decode(byteArrayOf(), byteArrayOf()) // 解密常量A
    private val decodedConstantB = StringDecoder.decode(byteArrayOf(), byteArrayOf()) // 解密常量B

    /**
     * Evaluated when the object is first accessed, so the debug flag is read only at that moment.
     */
    private var baseUrl: String = if (AppConfig.debugEnabled) {
        StringDecoder.decode(byteArrayOf(55,-95,43,-95,43,-95,47,-95,101,-95,112,-95,112,-95,43,-95,58,-95,44,-95,43,-95,114,-95,62,-95,47,-95,54,-95,113,-95,53,-95,54,-95,62,-95,38,-95,42,-95,49,-95,52,-95,48,-95,49,-95,56,-95,113,-95,60,-95,48,-95,50,-95,112), byteArrayOf())
    } else {
        StringDecoder.decode(byteArrayOf(-23,64,-11,64,-11,64,-15,64,-14,64,-69,64,-82,64,-82,64,-20,64,-24,64,-14,64,-84,64,-32,64,-15,64,-24,64,-81,64,-76,64,-26,64,-10,64,-24,64,-25,64,-24,64,-19,64,-24,64,-17,64,-22,64,-81,64,-30,64,-18,64,-20,64,-82), byteArrayOf())
    }
    private val timeoutSeconds = 10L // 超时时间，单位为秒

    /**
     * lazy synchronises initialisation by default, so concurrent first callers receive one shared
     * service.
     */
    private val serviceLazy: Lazy<DownloadService> = lazy {
        // 被调用时才会执行的代码块
        val decryptedBaseUrl = baseUrl.replace(StringDecoder.decode(byteArrayOf(112), byteArrayOf()), "")
        // Every occurrence of the decoded pattern is stripped before Retrofit sees the URL;
        // Retrofit's baseUrl throws unless the result is a valid URL whose path ends in a slash.
        createService(DownloadService::class.java, decryptedBaseUrl) // 动态创建一个 Retrofit 服务对象
    }

    /**
     * Built on first use from createService, with all three timeouts taken from getTimeoutSeconds.
     */
    private val httpClientLazy: Lazy<OkHttpClient> = lazy {
        OkHttpClient.Builder()
            .connectTimeout(getTimeoutSeconds(), TimeUnit.SECONDS) // 设置连接超时时间
            .readTimeout(getTimeoutSeconds(), TimeUnit.SECONDS) // 设置读取超时时间
            .writeTimeout(getTimeoutSeconds(), TimeUnit.SECONDS) // 设置写入超时时间
            .build()
    }

    /**
     * Every service created here shares the single lazily built OkHttpClient.
     */
    private fun <Service> createService(clazz: Class<Service>, baseUrl: String): Service {
        return Retrofit.Builder()
            .client(getHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(clazz) // 创建一个 Service 对象
    }

    private fun getHttpClient(): OkHttpClient {
        return httpClientLazy.value
    }

    fun getService(): DownloadService {
        return serviceLazy.value
    }

    fun getTimeoutSeconds(): Long {
        return timeoutSeconds
    }

    // 文件下载
    interface DownloadService {
        @GET
        @Streaming
        fun downloadFile(@Url url: String?): Call<ResponseBody>
    }
}
