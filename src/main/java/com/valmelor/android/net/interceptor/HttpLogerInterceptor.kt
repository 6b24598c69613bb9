package com.valmelor.android.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/** Logs each request and response, at the level set, to the logger it is given. */
class HttpLogerInterceptor(logger: (String) -> Unit) : Interceptor {
    enum class Level {
        /** Request and response lines, headers and bodies. */
        BODY
    }

    private val delegate = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { logger(it) })

    fun setLevel(level: Level) {
        delegate.level = HttpLoggingInterceptor.Level.valueOf(level.name)
    }

    override fun intercept(chain: Interceptor.Chain): Response = delegate.intercept(chain)
}
