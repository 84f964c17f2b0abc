package com.tordatix.utils

import com.tordatix.http.HttpManager

/**
 * JSON 转对象
 */
object a_2 {
    @JvmStatic
    fun <T> h(json: String, clazz: Class<T>): T = HttpManager.gson.fromJson(json, clazz)
}
