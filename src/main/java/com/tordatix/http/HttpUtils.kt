/*
 * Starts an empty GET or POST Request for a relative url.
 */
package com.tordatix.http

import com.tordatix.http.request.Request

object HttpUtils {
    fun get(url: String) = Request("GET", url)

    fun post(url: String) = Request("POST", url)
}
