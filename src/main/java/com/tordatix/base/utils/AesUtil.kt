/*
 * Base64-decodes data, AES-decrypts it with configKey and returns the text.
 */
package com.tordatix.base.utils

import android.util.Base64
import com.tordatix.basic.AppConfig
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * 配置解密：Base64 的 AES/ECB/PKCS5Padding 密文，密钥 AppConfig.configKey
 */
object AesUtil {
    fun decrypt(data: String?): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        // The UTF-8 bytes of configKey must number 16, 24 or 32 for AES.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(AppConfig.configKey.toByteArray(), "AES"))
        return String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)))
    }
}
