/*
 * Extensions that add signed headers, app parameters and device parameters to a Request, each
 * returning it so the calls chain.
 */
package com.tordatix.base.utils

import android.os.Build
import com.tordatix.basic.AppConfig
import com.tordatix.http.request.Request
import com.tordatix.http.request.addHeard
import com.tordatix.http.request.addParam
import com.tordatix.utils.Utils
import com.tordatix.utils.appVersionCode
import com.tordatix.utils.appVersionName
import com.tordatix.utils.deviceId
import java.util.UUID

/**
 * description:扩展请求 添加头部功能
 */
fun Request.addCommonHeard() = apply {
    // requestId and timestamp are generated once and reused, so the headers carry the same values
    // that feed the signature.
    val requestId = UUID.randomUUID().toString()
    val timestamp = System.currentTimeMillis().toString()

    addHeard("requestId", requestId)
    addHeard("timestamp", timestamp)
    addHeard("ver", appVersionName)
    addHeard("pkg", Utils.app.packageName)
    // The HMAC covers timestamp, version name, package and requestId in that order; changing the
    // order or any input changes the signature.
    addHeard(
        "sign", HmacSHA256Signature.generateHmacSHA256Signature(
            timestamp, appVersionName, Utils.app.packageName, requestId
        )
    )
}

/**
 * description:扩展请求 添加通用参数功能
 */
fun Request.addCommonRequest() = apply {
    addParam("pkg", Utils.app.packageName)
    addParam("channel", AppConfig.channel)
    addParam("ver", appVersionName)
    addParam("clientType", "android")
    addParam("verCode", appVersionCode.toString())
    addParam("sysVersion", Build.VERSION.RELEASE)
}

/**
 * description:扩展请求 添加设备信息参数功能
 */
fun Request.addCommonInfoRequest() = apply {
    // A non-empty testDeviceId overrides the real deviceId.
    addParam("device", AppConfig.dev.testDeviceId.ifEmpty { deviceId })
    addParam("devBrand", Build.BRAND)
    addParam("devModel", Build.MODEL)
    // Sends an empty string when the http.agent property is unset.
    addParam("ua", System.getProperty("http.agent").orEmpty())
    addParam("oaid", AppConfig.oaid)
}
