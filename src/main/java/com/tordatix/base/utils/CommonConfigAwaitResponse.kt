/*
 * Runs a request through coreService and parses its body text into BaseResponse<String> for the
 * config fetch.
 */
package com.tordatix.base.utils

import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.request.Request

/**
 * @解码
 */
suspend fun awaitCommonConfigResponse(request: Request): BaseResponse<String> {
    val response = request.execute(coreService)
    // A missing body throws, so callers see a failure.
    val body = response.body()?.string() ?: throw Throwable("request body is null")
    return if (BaseResponse::class.java.name == String::class.java.name) {
        body as BaseResponse<String>
    } else {
        // The TypeToken keeps the String type argument that erasure would otherwise drop.
        HttpManager.gson.fromJson(body, CommonConfigResponseType().type)
    }
}
