/*
 * Parses JSON with HttpManager's own gson object, so both share its settings.
 */
package com.tordatix.utils

import com.tordatix.http.HttpManager

/**
 * JSON 转对象
 */
object JsonUtil {
    @JvmStatic
    fun <T> fromJson(json: String, clazz: Class<T>): T = HttpManager.gson.fromJson(json, clazz)
}
