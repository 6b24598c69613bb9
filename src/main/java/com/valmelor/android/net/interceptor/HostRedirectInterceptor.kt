/*
 * OkHttp interceptor that compares each request's full URL string with three decoded prefixes and,
 * for the first match, swaps in the host and port of a decoded target URL while keeping the
 * scheme, query and headers.
 */
package com.valmelor.android.net.interceptor

import com.valmelor.android.common.StringDecoder

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 域名重定向拦截器
 *
 * 对匹配特定前缀的请求做 host/port 替换（path 保持不变），其余请求原样放行。
 */
class HostRedirectInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val url = original.url()

        val newRequest = when {
            // 前两个前缀 → 第一个目标 host
            url.url().toString().startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
                url.url().toString().startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) -> {
                // The !! throws if the decoded target does not parse as an HTTP or HTTPS URL,
                // failing the call.
                val target = HttpUrl.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()))!!
                // The port is always copied, so a target without an explicit port yields its
                // scheme default: an https request sent to such an http target stays https on port
                // 80.
                val redirected = url.newBuilder()
                    .host(target.host())
                    .port(target.port())
                    .build()
                original.newBuilder().url(redirected).build()
            }
            // 第三个前缀 → 第二个目标 host
            url.url().toString().startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) -> {
                val target = HttpUrl.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()))!!
                val redirected = url.newBuilder()
                    .host(target.host())
                    .port(target.port())
                    .build()
                original.newBuilder().url(redirected).build()
            }
            else -> original
        }

        return chain.proceed(newRequest)
    }
}
