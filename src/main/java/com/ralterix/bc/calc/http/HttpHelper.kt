/*
 * Sends HTTP requests with OkHttp and passes the reply to a JsonCallback as a parsed JSONObject.
 * get sends a plain GET to a full URL, and post2 posts one form field named wd. Both enqueue the
 * call asynchronously and handle the reply in the same way. Transport errors report the code -100,
 * and a reply whose body is not a JSON object reports its HTTP status, so callers can tell the two
 * cases apart by the code.
 */
package com.ralterix.bc.calc.http

import common.network.request.callback.JsonCallback
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class HttpHelper {
    companion object {
        /** Scheme and host of the Juhe data API; the system property juhe.origin points it elsewhere. */
        @JvmField
        var juheOrigin: String = System.getProperty("juhe.origin", "https://apis.juhe.cn")

        /**
         * url must already be complete, including any query string. A new OkHttpClient is built
         * for every call.
         */
        fun get(url: String, callBack: JsonCallback) {
            //构造Request
            val request = Request.Builder()
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .url(url)
                .method("GET", null)
                .build()
            val client = OkHttpClient()
            // enqueue returns at once. The callbacks below run later on an OkHttp worker thread,
            // not the main thread, so callBack must switch threads before it touches any views.
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // -100 is not an HTTP status, so it marks a call where no response arrived.
                    callBack.onFailure(
                        -100,
                        e
                    )
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // string() reads the whole body into memory and closes it.
                    val jsonString = response.body()!!.string()
                    try {
                        // The HTTP status code is not checked here. Any body that parses as a JSON
                        // object reaches onSuccess, any other body onFailure.
                        val resultJson = JSONObject(jsonString)
                        callBack.onSuccess(resultJson)
                    } catch (e: JSONException) {
                        // A body that is not a JSON object, such as an error page, is a failure.
                        callBack.onFailure(response.code(), e)
                    }
                }
            })
        }

        /**
         * content is sent as the single form field wd. The reply is handled the same way as in
         * get.
         */
        fun post2(content: String, url: String, callBack: JsonCallback) {

            val builder = FormBody.Builder()
            //键值对
            builder.add("wd", content)
            val body = builder.build()
            //准备请求对象
            val request = Request.Builder()
                .url(url)
                .addHeader("Content-Type","application/x-www-form-urlencoded")
                .post(body)//将请求体放到request请求中
                .build()

            val client = OkHttpClient()
            //客户端执行请求
            client.newCall(request).enqueue(
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        callBack.onFailure(
                            -100,
                            e
                        )
                    }

                    @Throws(IOException::class)
                    override fun onResponse(call: Call, response: Response) {
                        val jsonString = response.body()!!.string()
                        try {
                            val resultJson = JSONObject(jsonString)
                            callBack.onSuccess(resultJson)
                        } catch (e: JSONException) {
                            callBack.onFailure(response.code(), e)
                        }
                    }
                }
            )

        }
    }
}
