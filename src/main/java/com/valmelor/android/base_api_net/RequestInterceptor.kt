/*
 * Rewrites each outgoing OkHttp request that has a body and unwraps the matching response. The
 * request gets a fixed set of headers, a timestamp shifted by a stored server-clock offset, and a
 * signature built from those headers plus the AES-encrypted body. It also gets device identifiers
 * and is then sent as a POST whose body is the encrypted text. On the way back, a response header
 * updates the stored clock offset, and the JSON envelope is decrypted and rebuilt into a new JSON
 * body. The offset kept in PreferenceHelper links the calls: each response sets the value that the
 * next request adds to its timestamp.
 */
package com.valmelor.android.base_api_net

import android.util.Log
import com.valmelor.android.base_api_net.utils.AesUtil
import com.valmelor.android.base_api_net.utils.DeviceUtils
import com.valmelor.android.base_api_net.utils.MD5Util
import com.valmelor.android.common.AppContext
import com.valmelor.android.common.LogUtils
import com.valmelor.android.common.PreferenceHelper
import com.valmelor.android.common.StringDecoder
import com.valmelor.android.common.config.AppConfig
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale
import java.util.UUID

/**
 * 网络请求拦截器，添加自定义header，对返回内容进行解密处理
 */
class RequestInterceptor : Interceptor {
    private val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private var isOpenLog = true

    //AES秘钥
    private val AESKEY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    //参数秘钥
    private val PARAMSKEY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * 请求内容转换为String
     */
    private fun getRequestInfo(request: Request?): String {
        // Returns an empty string when there is no request or no body, so the caller then encrypts
        // and signs empty text.
        if (request == null) {
            return ""
        }
        val body = request.body()
        if (body == null) {
            return ""
        }
        val buffer = Buffer()
        var requestInfo = ""
        return try {
            // The body is copied into a separate buffer. If writeTo throws IOException,
            // requestInfo is still empty, and that empty string is returned.
            body.writeTo(buffer)
            requestInfo = buffer.readString(
                Charset.forName(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            )
            requestInfo
        } catch (e: IOException) {
            e.printStackTrace()
            requestInfo
        }
    }

    private fun logI(info: String) {
        LogUtils.log(TAG, "" + info)
    }

    /**
     * Requests without a body skip all rewriting and are sent unchanged. Only the response
     * handling below applies to them.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        isOpenLog = true
        var request = chain.request()
        Charset.forName(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val requestBody = request.body()
        if (requestBody != null) {
            val contentType = requestBody.contentType()
            logI(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + contentType)
            try {
                val requestInfo = getRequestInfo(request)
                val requestBuilder: Request.Builder = request.newBuilder()
                requestBuilder.addHeader(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                requestBuilder.addHeader(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                requestBuilder.addHeader(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Gets a fresh value on each call (the MD5 of a new random UUID), so two identical
                // requests still carry different headers.
                requestBuilder.addHeader(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    MD5Util.getMD5code(UUID.randomUUID().toString())
                )
                // Which value this header carries depends on the debug flag in AppConfig.
                if (AppConfig.debugEnabled) {
                    requestBuilder.addHeader(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                } else {
                    requestBuilder.addHeader(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                val nowTimeSec = System.currentTimeMillis() / 1000

                //当前时间加上保存的与服务器的时间差
                val headerSecond = nowTimeSec + PreferenceHelper.getInstance().getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                requestBuilder.addHeader(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "" + headerSecond)
                requestBuilder.addHeader(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UUID.randomUUID().toString())
                requestBuilder.addHeader(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AppConfig.appVersion)
                // Built here so the signing loop below can read the headers added so far. If a
                // later step throws, the catch sends this partly built request.
                request = requestBuilder.build()
                val url = request.url().toString()
                logI(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + url)
                // The encrypted text feeds both the signature and the new body, so both use the
                // same ciphertext.
                val paramsStr = AesUtil.encrypt(requestInfo)
                logI(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + requestInfo)
                var signDigestBefore: String
                var md5Str: String
                val headerQuery = StringBuilder()
                //按header顺序拼接name=value&，用于生成签名
                val headers: Headers = request.headers()
                val size = headers.size()
                for (i in 0 until size) {
                    // Example: headers a=1 and b=2 produce "a=1&b=2&"; the trailing & is removed
                    // next.
                    headerQuery.append(headers.name(i) + "=" + headers.value(i) + "&") // 拼接参数
                }
                val lastIndex = headerQuery.length - 1
                // The builder always holds the headers added above, so the string is never empty
                // here and lastIndex is at least 0.
                signDigestBefore = headerQuery.replace(lastIndex, lastIndex + 1, "").toString() // 删除末尾的&符号
                // Names and values are both lowercased before hashing, so the signature ignores
                // the case of header text.
                signDigestBefore = signDigestBefore.lowercase(Locale.ROOT)
                md5Str = MD5Util.getMD5code(signDigestBefore + PARAMSKEY + paramsStr)
                // Keeps only the ten characters at indices 5 to 14 of the digest as the signature
                // value.
                md5Str = md5Str.substring(5, 15)
                // Headers from here on are added after signing, so the digest does not cover them.
                requestBuilder.addHeader(StringDecoder.decode(byteArrayOf(), byteArrayOf()), md5Str)
                requestBuilder.addHeader(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceUtils.getWebUA())
                requestBuilder.addHeader(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    DeviceUtils.getAndroidId(AppContext.getApplication())
                )
                requestBuilder.addHeader(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    DeviceUtils.getOaId()
                )
                // Makes the request a POST with the encrypted text as body and the original
                // content type, whatever the incoming method was.
                requestBuilder.post(RequestBody.create(contentType, paramsStr))
                request = requestBuilder.build()
                logI(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.headers())
            } catch (t: Exception) {
                // On any failure while rewriting, the request goes out without the encrypted body:
                // either the original one, or the one built with the first batch of headers if the
                // failure came after that build.
                Log.e(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + t)
                return chain.proceed(request)
            }
        }
        val response = chain.proceed(request)
        //获取到服务器的second和客户端的second的差值
        val serverSecond = response.headers().get(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        serverSecond?.let {
            // Example: a server value of 1,000,040 against a local 1,000,000 stores 40. A
            // non-numeric header value throws NumberFormatException out of intercept.
            val timeDiffSecond = (serverSecond.toLong() - System.currentTimeMillis() / 1000).toInt()
            PreferenceHelper.getInstance().putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), timeDiffSecond)
        }
        val responseBody = response.body()
        return if (responseBody != null) {
            try {
                val source = responseBody.source()
                // Buffers the whole body, and clone() below reads a copy. The original body stays
                // unconsumed, so the untouched response can still be returned from the catch.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer()
                var charset = Charset.forName(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val contentType = responseBody.contentType()
                if (contentType != null) {
                    // The charset named in the Content-Type header wins; the decoded default is
                    // used only when it names none.
                    charset = contentType.charset(charset)
                }
                val bodyText = buffer.clone().readString(charset)
                //解密
                val jsonObject = JSONObject(bodyText)
                val signed = jsonObject.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val timestamp: String = jsonObject.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val status: Int = jsonObject.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val secdata = AesUtil.decrypt(signed, AESKEY)
                val mBody = JSONObject()
                // A null or empty decryption result, or one equal to the decoded marker text, is
                // replaced by the decoded fallback text.
                val dataBody = if (secdata.isNullOrEmpty() || StringDecoder.decode(byteArrayOf(), byteArrayOf()) == secdata) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else secdata
                // The decrypted data must parse as a JSON object. Otherwise JSONObject throws and
                // the original response is kept.
                mBody.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), JSONObject(dataBody))
                mBody.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), timestamp)
                mBody.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), status)
                logI(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.url() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mBody)
                val retBody = ResponseBody.create(contentType, mBody.toString())
                response.newBuilder().body(retBody).build()
            } catch (t: Exception) {
                LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + t)
                response
            }
        } else {
            // When the response has no body, the request is sent through the chain again and that
            // new response is returned.
            LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            chain.proceed(request)
        }
    }
}
