/*
 * Sends a Request through CoreService, choosing doGet only for the exact method GET and doPost for
 * any other method. coreService reads HttpManager's field on each access.
 */
package com.tordatix.core.request

import com.tordatix.core.api.CoreService
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request
import okhttp3.ResponseBody
import retrofit2.Response
import java.net.URLEncoder

val coreService: CoreService
    get() = HttpManager.coreService

/**
 * 发送请求：GET 的参数拼在地址后，POST 的参数作为表单
 */
suspend fun Request.execute(service: CoreService): Response<ResponseBody> =
    if (method == "GET") {
        // Each pair is URL-encoded, so param q set to "a b" gives q=a+b. An empty map leaves the
        // url unchanged.
        val query = params.entries.joinToString("&") {
            URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value.toString(), "UTF-8")
        }
        service.doGet(headers, if (query.isEmpty()) url else "$url?$query")
    } else {
        service.doPost(url, headers, params)
    }
