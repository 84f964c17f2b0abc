/*
 * Holds the shared Gson and the Retrofit CoreService that init builds. Reading coreService before
 * init throws.
 */
package com.tordatix.http

import com.google.gson.Gson
import com.tordatix.core.api.CoreService
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object HttpManager {
    val gson = Gson()

    lateinit var coreService: CoreService

    /**
     * 为 [baseUrl] 创建 OkHttp、Retrofit 和 CoreService
     */
    fun init(baseUrl: String) {
        // Each call builds a new OkHttpClient and replaces the service held here.
        coreService = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient())
            // 挂起函数自己切换线程，回调不必再转到主线程
            .callbackExecutor { it.run() }
            .build()
            .create(CoreService::class.java)
    }
}
