/*
 * Signs requests with HMAC-SHA256 keyed by the UTF-8 bytes of AppConfig.signKey, returning the
 * 32-byte digest as 64 lowercase hex digits.
 */
package com.tordatix.base.utils

import com.tordatix.basic.AppConfig
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object HmacSHA256Signature {
    /**
     * HMAC-SHA256（密钥 AppConfig.signKey），按 timestamp、version、pkg、requestId 顺序拼接，小写十六进制
     */
    fun generateHmacSHA256Signature(timestamp: String, version: String, pkg: String, requestId: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(AppConfig.signKey.toByteArray(), "HmacSHA256"))
        // Fields are joined without separators: "123", "2", "p", "r" sign the message "1232pr".
        return mac.doFinal((timestamp + version + pkg + requestId).toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
