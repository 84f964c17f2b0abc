/*
 * Builds requests through chainable extensions that return the same Request, so calls can be
 * strung together.
 */
package com.tordatix.http.request

/**
 * 一次请求：方法（GET / POST）、相对地址、头部和参数
 */
class Request(val method: String, val url: String) {
    val headers = HashMap<String, String>()
    val params = HashMap<String, Any>()
}

/**
 * A repeated key overwrites the earlier value.
 */
fun Request.addHeard(key: String, value: String) = apply { headers[key] = value }

/**
 * 添加参数，空值不发送
 */
fun Request.addParam(key: String, value: Any?): Request = apply { if (value != null) params[key] = value }
