/*
 * registerAd turns TopOnManager's ad events into uploads: clicks go to AD_OPERATION and other
 * events to AD_SHOW, each as a POST through addCommonHeard and addCommonRequest with adType added.
 */
package com.tordatix.base.utils

import com.tordatix.base.constant.CommonRequestConstant
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.topon.TopOnManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 广告上报：展示上报到 AD_SHOW，点击上报到 AD_OPERATION
 */
object AdUploadUtil {

    fun registerAd() {
        // Assigning replaces any earlier onAdEvent handler.
        TopOnManager.onAdEvent = { isClick, adType ->
            upload(if (isClick) CommonRequestConstant.AD_OPERATION else CommonRequestConstant.AD_SHOW, adType)
        }
    }

    private fun upload(url: String, adType: String) {
        KLog.i("广告上报:$url $adType")
        val request = HttpUtils.post(url)
            .addCommonHeard()
            .addCommonRequest()
            .addParam("adType", adType)
        // Sent on the IO dispatcher from a new MainScope; any exception is caught and the result
        // discarded.
        MainScope().launch {
            // A failed upload is dropped.
            runCatching { withContext(Dispatchers.IO) { request.execute(coreService) } }
        }
    }
}
