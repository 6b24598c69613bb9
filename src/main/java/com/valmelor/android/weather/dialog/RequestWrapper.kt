package com.valmelor.android.weather.dialog

import android.text.TextUtils
import app.data.holder.TitledValue
import app.di.registry.ServiceRegistry
import com.valmelor.android.base_api_net.base_api_bean.bean.BaseResult
import com.valmelor.android.common.StringDecoder
import com.valmelor.android.net.model.ApiResponse
import com.valmelor.android.net.weather.WeatherApi
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

open class RequestWrapper {
    val service: WeatherApi = ServiceRegistry.get(WeatherApi::class.java)
    //<editor-fold desc="Data">
    // Runs onMatched and returns the data as a success when the title contains the decoded marker;
    // otherwise runs onUnmatched and returns the subtitle as an error.
    suspend fun <T> requestWithFallback(
        result: TitledValue<T>,
        onMatched: (suspend CoroutineScope.() -> Unit)? = null,
        onUnmatched: (suspend CoroutineScope.() -> Unit)? = null
    ): BaseResult<T> = coroutineScope {
        return@coroutineScope if (result.title.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            onMatched?.invoke(this)
            BaseResult.Success(result.data)
        } else {
            onUnmatched?.invoke(this)
            BaseResult.Error(IOException(result.subtitle))
        }
    }

    // Wraps any throwable from the block but a cancellation in an error result, using fallbackMessage
    // when it has no message. A cancellation goes on to the caller.
    suspend fun <T> requestSafely(
        block: suspend () -> BaseResult<T>,
        fallbackMessage: String
    ): BaseResult<T> {
        var result: BaseResult<T>
        return try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            result = if (TextUtils.isEmpty(e.message))
                BaseResult.Error(IOException(fallbackMessage, e))
            else
                BaseResult.Error(IOException(e.message, e))
            result
        }
    }

    // Same as requestWithFallback, but checks the response's error code and reports its reason on failure.
    suspend fun <T> requestWithErrorCode(
        response: ApiResponse<T>,
        onMatched: (suspend CoroutineScope.() -> Unit)? = null,
        onUnmatched: (suspend CoroutineScope.() -> Unit)? = null
    ): BaseResult<T> = coroutineScope {
        return@coroutineScope if (response.error_code.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            onMatched?.invoke(this)
            BaseResult.Success(response.result)
        } else {
            onUnmatched?.invoke(this)
            BaseResult.Error(IOException(response.reason))
        }
    }
    //</editor-fold>
}
