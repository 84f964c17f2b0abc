/*
 * Robolectric tests of the HTTP layer, request signing, the countdown and crash reporting. receive
 * starts a JDK HttpServer on a free local port, points HttpManager at it and runs send blocking.
 * The server's handler records the method, path, headers and decoded fields of the request that
 * arrived, then answers 200 with the given body. Signed requests are checked by recomputing
 * HMAC-SHA256 over four header values with hmac and comparing the hex text.
 */
package com.tordatix

import com.sun.net.httpserver.HttpServer
import com.tordatix.base.app.BasicApp
import com.tordatix.base.utils.CommonConfigUtil
import com.tordatix.base.utils.HmacSHA256Signature
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.utils.addCommonRequest
import com.tordatix.base.utils.awaitGoodResponse
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.utils.CrashHandler
import com.tordatix.utils.time.time2Invert
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class CoreTest {

    /**
     * One request as the server saw it; header names are lowercased, so lookups don't depend on
     * how the client spelled them.
     */
    private class Received(val method: String, val path: String, val headers: Map<String, String>, val params: Map<String, String>)

    private fun hmac(text: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec("bead-sign-key".toByteArray(), "HmacSHA256"))
        return mac.doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    /** Runs [send] against a local server that answers [answer] and returns what arrived. */
    private fun receive(answer: String, send: suspend () -> Unit): Received {
        var received: Received? = null
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val form = exchange.requestURI.rawQuery ?: exchange.requestBody.readBytes().decodeToString()
            received = Received(
                exchange.requestMethod, exchange.requestURI.path,
                exchange.requestHeaders.mapValues { it.value.first() }.mapKeys { it.key.lowercase() },
                form.split("&").filter { it.isNotEmpty() }.associate {
                    // Splits on the first = only; a field with no = maps its whole text to itself.
                    URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
                })
            val bytes = answer.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            // Points the shared client at this server each time, so every test talks to its own
            // port.
            HttpManager.init("http://127.0.0.1:${server.address.port}/")
            runBlocking { send() }
        } finally {
            server.stop(0)
        }
        return received!!
    }

    private fun assertSigned(headers: Map<String, String>) {
        // The order of the concatenation matters: timestamp, ver, pkg, then requestid.
        assertEquals(hmac(headers["timestamp"] + headers["ver"] + headers["pkg"] + headers["requestid"]), headers["sign"])
    }

    @Test
    fun signatureIsHmacOfTheFourInOrder() {
        assertEquals(hmac("1700000000000" + "1.0.4" + "com.jng.jjmuyu" + "req-1"),
            HmacSHA256Signature.generateHmacSHA256Signature("1700000000000", "1.0.4", "com.jng.jjmuyu", "req-1"))
    }

    @Test
    fun configRequestArrivesAsFormPostWithHeadersAndParams() {
        var next = false
        // A 500 answer is a failed config, yet the test expects getConfig to still call its
        // continuation.
        val got = receive("""{"code":500,"msg":"down"}""") { CommonConfigUtil().getConfig { next = true } }
        val pkg = RuntimeEnvironment.getApplication().packageName
        assertEquals("POST", got.method)
        assertEquals("/app/appConfig/config2", got.path)
        assertEquals(pkg, got.headers["pkg"])
        assertSigned(got.headers)
        assertEquals(pkg, got.params["pkg"])
        assertEquals("android", got.params["clientType"])
        // Only the presence of these fields is checked, not their values.
        assertTrue(got.params.keys.containsAll(listOf("channel", "ver", "verCode", "sysVersion", "device", "devBrand", "devModel", "ua", "oaid")))
        assertTrue(next)
    }

    @Test
    fun getRequestSendsParamsAsQuery() {
        var comment: String? = null
        // The reply holds & and non-ASCII text, which must come back from the JSON unchanged.
        val got = receive("""{"code":200,"msg":"ok","data":"功德无量 & 好"}""") {
            comment = awaitGoodResponse(HttpUtils.get("app/appConfig/good/v1").addCommonHeard().addCommonRequest()).data
        }
        assertEquals("GET", got.method)
        assertEquals("/app/appConfig/good/v1", got.path)
        assertSigned(got.headers)
        assertEquals("android", got.params["clientType"])
        assertEquals("功德无量 & 好", comment)
    }

    @Test
    fun putSendsItsFieldsAsAForm() {
        val got = receive("{}") { HttpManager.coreService.doPut("app/x", hashMapOf(), hashMapOf("a" to 1)) }
        assertEquals("PUT", got.method)
        assertEquals("1", got.params["a"])
    }

    @Test
    fun time2InvertCountsDownThenThrows() {
        // 90 500 ms ahead rounds up to 91 s, that is 1 min 31 s; a few ms of test time passing
        // still leaves it above 90 s.
        val left = (System.currentTimeMillis() + 90_500).time2Invert()
        assertEquals(1L to 31L, left.minutes to left.seconds)
        assertTrue(runCatching { (System.currentTimeMillis() - 1).time2Invert() }.isFailure)
    }

    @Test
    fun crashWritesFileWithAppAndUserInfoThenHandsOn() {
        val app = RuntimeEnvironment.getApplication() as BasicApp
        val dir = File(app.filesDir, "crashInfo")
        var handed: Throwable? = null
        // A recording handler is installed first, so init chains to it and the test can see the
        // crash handed on.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handed = e }
        try {
            // Time 0 and isShowMsg false skip the toast and the sleep; the app object serves as
            // the collector.
            CrashHandler.getInstance().init(app, dir.path, 0L, "", false, app)
            val crash = IllegalStateException("测试崩溃")
            // Called directly rather than thrown, so the test thread survives.
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
            val text = dir.listFiles()!!.single().readText()
            assertTrue(text.contains("包名=${app.packageName}"))
            assertTrue(text.contains("是否登录=未登录"))
            assertTrue(text.contains("IllegalStateException: 测试崩溃"))
            assertSame(crash, handed)
        } finally {
            // Resets the global handler so later tests in the process find none.
            Thread.setDefaultUncaughtExceptionHandler(null)
        }
    }
}
