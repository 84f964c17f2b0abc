/*
 * Fetches an optional review text with a signed GET that has no device parameters, and copies it
 * to the clipboard with a toast when present.
 */
package com.tordatix.base.utils

import com.tordatix.base.constant.CommonRequestConstant
import com.tordatix.http.HttpUtils
import com.tordatix.utils.toast
import com.tordatix.utils.writeClipBoardInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取好评提示
 */
internal suspend fun fetchGoodComment() {
    val requestObj = HttpUtils.get(CommonRequestConstant.URL_CONFIG_GOOD)
        .addCommonHeard()
        .addCommonRequest()
    // Failures are ignored, since there is no onFailure handler.
    runCatching {
        withContext(Dispatchers.IO) {
            awaitGoodResponse(requestObj)
        }
    }.onSuccess {
        // onSuccess is inline, so this return exits fetchGoodComment itself.
        if (!it.isSuccess()) return
        if (it.data != null && it.data!!.isNotEmpty()) {
            //存在好评
            "已为您复制简便评论,粘贴即可使用".toast()
            //写入粘贴板
            it.data!!.writeClipBoardInfo()
        }
    }
}
