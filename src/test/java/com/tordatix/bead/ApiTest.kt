package com.tordatix.bead

import com.sun.net.httpserver.HttpServer

/**
 * Starts the API stand-in (stubs/server/ApiServer.java, compiled with the tests) on a free port of this
 * machine and points the app at it. Call [start] from a @BeforeClass, before the App is created.
 */
object ApiTest {
    private val server: HttpServer by lazy {
        Class.forName("ApiServer").getMethod("start", Int::class.javaPrimitiveType).invoke(null, 0) as HttpServer
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start() {
        System.setProperty("bead.baseUrl", url)
        System.setProperty("bead.downloadHost", url.trimEnd('/'))
    }
}
