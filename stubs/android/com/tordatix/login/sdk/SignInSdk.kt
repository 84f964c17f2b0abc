// Stand-in for the WeChat and QQ sign-in SDKs: instead of asking the user in the platform's app,
// it hands back at once the authorisation code that the server exchanges for the user.
package com.tordatix.login.sdk

import com.tordatix.utils.deviceId

object SignInSdk {
    const val WECHAT = "wechat"
    const val QQ = "qq"

    /**授权码：同一设备同一平台得到同一用户*/
    fun requestCode(platform: String) = "$platform-$deviceId"
}
