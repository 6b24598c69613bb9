/*
 * Downloads a URL into a local file and reports the outcome through a two-method callback.
 * download gets the shared Retrofit service from RetrofitClient and enqueues the request. When a
 * response arrives, it launches a coroutine on the main dispatcher that calls writeBody, which
 * moves to the IO dispatcher to copy the streamed body into the file; the callback then runs back
 * on the main dispatcher. A transport failure skips the coroutine and reports onFailure directly
 * from Retrofit's callback.
 */
package com.valmelor.base_api_plugin.download

import android.text.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * 文件下载器
 */
class FileDownloader {

    /**
     * 下载回调接口
     */
    interface DownloadCallback {
        /**
         * 当文件下载成功时被调用。
         * @param path 下载文件的路径。
         */
        fun onSuccess(path: String)

        /**
         * 当文件下载失败时被调用。
         */
        fun onFailure()
    }

    /**
     * 下载文件
     * @param url 文件地址
     * @param path 文件存储路径
     * @param callback 下载回调接口
     */
    fun download(url: String,path: String, callback: DownloadCallback) {
        RetrofitClient.getService()
            .downloadFile(url)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // The coroutine is bound to no lifecycle; launching on Dispatchers.Main means
                    // whichever callback method fires runs on the main thread while writeBody
                    // suspends onto IO.
                    GlobalScope.launch(Dispatchers.Main) {
                        // The && short-circuits, so the file is written only for a successful
                        // status; a non-success status and a write that returns false both end in
                        // onFailure.
                        if (response.isSuccessful && writeBody(response.body()!!, path)) {
                            callback.onSuccess(path)
                        } else {
                            callback.onFailure()
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    callback.onFailure()
                }
            })
    }

    /**
     * 将响应体写入文件
     * @param responseBody 响应体
     * @param path 文件存储路径
     */
    private suspend fun writeBody(responseBody: ResponseBody, path: String): Boolean {
        // The last expression of this block, true or false, becomes writeBody's result.
        return withContext(Dispatchers.IO) {
            val resolvedPath = resolvePath(path)
            // An empty path returns false before any file is opened.
            if (TextUtils.isEmpty(resolvedPath)) {
                return@withContext false
            }

            val file = File(resolvedPath)
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null

            // 关闭流时抛出的 IOException 同样视为写入失败
            try {
                // The inner finally closes both streams, and the outer catch turns any
                // IOException, whether from opening, copying or closing, into false.
                try {
                    responseBody.contentLength()
                    inputStream = responseBody.byteStream()
                    outputStream = FileOutputStream(file)

                    val buffer = ByteArray(4096)
                    var read: Int
                    // read returns -1 at end of stream; each pass writes only the bytes actually
                    // read, so a final chunk of, say, 1000 bytes in the 4096-byte buffer writes
                    // just those 1000.
                    while (inputStream.read(buffer).also { read = it } != -1) {
                        outputStream.write(buffer, 0, read)
                    }
                    outputStream.flush()
                } finally {
                    // The nested finally still closes the output stream when closing the input
                    // stream throws.
                    try {
                        inputStream?.close()
                    } finally {
                        outputStream?.close()
                    }
                }
                true
            } catch (e: IOException) {
                false
            }

        }
    }

    /**
     * 解析路径
     * @param path 文件存储路径
     */
    private fun resolvePath(path: String): String {
        // Returns the path unchanged, so writeBody's empty check tests the caller's string as
        // given.
        return path
    }
}
