/*
 * Checks three things: AesUtil encrypting and decrypting under its static key, NetManager's GET
 * handing a JSON reply to onSuccess, and its report POST turning a non-JSON error reply into
 * onFailure. MockWebServer serves the canned replies, and a CompletableFuture carries each
 * callback's answer back to the test thread.
 */
package com.valmelor.android.base_api_net

import com.valmelor.android.base_api_net.utils.AesUtil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {

    @Test
    fun aesRoundTripUnderTheSharedKey() {
        // encrypt and the one-argument decrypt take their key from this static field.
        AesUtil.sSecretKey = "0123456789abcdef-shared"
        val plain = """{"uid":"42","live":"600"}"""
        val sealed = AesUtil.encrypt(plain)
        assertNotEquals(plain, sealed)
        assertEquals(plain, AesUtil.decrypt(sealed))
        // A wrong key and a non-Base64 input both give null rather than throwing.
        assertNull(AesUtil.decrypt(sealed, "another key 0000"))
        assertNull(AesUtil.decrypt("not base64 !", AesUtil.sSecretKey))
    }

    @Test
    fun getForHandsTheReplyOnAsJson() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""{"code":0,"msg":"ok"}"""))
            val reply = CompletableFuture<JSONObject>()
            NetManager.getInstance().doGetFor(server.url("/config").toString(), object : NetCallback {
                override fun onSuccess(data: JSONObject) {
                    reply.complete(data)
                }

                override fun onFailure(code: Int, e: Exception) {
                    reply.completeExceptionally(e)
                }
            })
            // get waits at most 5 seconds, so a callback that never comes fails the test instead
            // of hanging it; a failure callback makes get throw.
            assertEquals("ok", reply.get(5, TimeUnit.SECONDS).getString("msg"))
            assertEquals("/config", server.takeRequest().path)
        }
    }

    @Test
    fun aReportReplyThatIsNotJsonIsAFailure() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setResponseCode(502).setBody("<html>bad gateway</html>"))
            val failure = CompletableFuture<Int>()
            NetManager.getInstance().doReportPost(null, server.url("/report").toString(), mapOf("k" to "v"), object : NetCallback {
                override fun onSuccess(data: JSONObject) {
                    // A success is turned into an error so that it fails the get below instead of
                    // timing out.
                    failure.completeExceptionally(AssertionError("success from $data"))
                }

                override fun onFailure(code: Int, e: Exception) {
                    failure.complete(code)
                }
            })
            // The expected code is -1, not the 502 status the server sent.
            assertEquals(-1, failure.get(5, TimeUnit.SECONDS))
        }
    }
}
