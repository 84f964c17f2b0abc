/*
 * Answers app-state questions from BaseSp and CommonUserVM. isPure holds for a VIP, or when
 * onLineStatus is 0 and writeList is not 1, so a non-VIP with status 0 and writeList 1 is not
 * pure. Config switches read the cached configInfo JSON, where an empty cache parses as {} and
 * every key gives null; a switch is on only when its value prints as "1", so 1 and "1" count but
 * true does not.
 */
package com.tordatix.base.utils

import android.content.Intent
import android.net.Uri
import com.tordatix.base.config.CommonAdConfig
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.bead.BuildConfig
import com.tordatix.utils.Utils
import com.tordatix.utils.toast
import org.json.JSONObject

/**
 * 应用状态：审核、白名单、纯净模式、登录，以及服务端配置的开关
 */
object BasicUtil {

    /**审核模式*/
    fun isAudit() = BaseSp.onLineStatus == 0

    fun isInWriteList() = BaseSp.writeList == 1

    /**纯净模式：会员，或审核中且不在白名单；无广告、不提示会员*/
    fun isPure() = CommonUserVM.isVIP.value == true || (isAudit() && !isInWriteList())

    fun isLogin() = !CommonUserVM.userToken.value.isNullOrEmpty()

    val userId: String?
        get() = CommonUserVM.userId.value

    /**关闭全部广告*/
    val isAdClose: Boolean
        get() = isEnableConfigWithKey(CommonAdConfig.AD_CLOSE)

    /**可以好评解锁*/
    val isFreeWithGood: Boolean
        get() = isEnableConfigWithKey(CommonAdConfig.COMMON_GOOD_FREE)

    /**配置值，没有时为 null*/
    fun getConfigWithKey(key: String): String? =
        JSONObject(BaseSp.configJson.ifEmpty { "{}" }).opt(key)?.toString()

    /**配置开关，"1" 为开*/
    fun isEnableConfigWithKey(key: String) = getConfigWithKey(key) == "1"

    fun showShortToast(msg: String) = toast(msg)

    /**用户协议*/
    fun startAgreement() = startWeb(BuildConfig.protocolUrl)

    /**隐私政策*/
    fun startPrivacy() = startWeb(BuildConfig.privacyUrl)

    private fun startWeb(url: String) {
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from the Application
        // context.
        Utils.app.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
