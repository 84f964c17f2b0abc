/*
 * Holds an API reply: status code, message and an optional payload.
 */
package com.tordatix.base.view.response

/**
 * 接口返回
 */
data class BaseResponse<T>(val code: Int = 0, val msg: String? = null, val data: T? = null) {
    /**
     * Only code 200 counts as success; data can still be null then.
     */
    fun isSuccess() = code == 200
}
