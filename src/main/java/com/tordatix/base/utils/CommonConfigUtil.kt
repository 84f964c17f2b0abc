/*
 * Fetches the shared config with a signed POST on the IO dispatcher, decrypts and parses the
 * payload, stores it in BaseSp, then runs the caller's callback. getConfig is the only public
 * entry and delegates to requestGetConfig.
 */
package com.tordatix.base.utils

import com.tordatix.base.bean.config.Config
import com.tordatix.base.constant.CommonRequestConstant
import com.tordatix.http.HttpUtils
import com.tordatix.log.KLog
import com.tordatix.utils.JsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * description:通用配置工具类
 */
class CommonConfigUtil {
    /**
     * 封装的网络请求
     * 使用解密
     */
    private suspend fun requestGetConfig(action: () -> Unit) {
        KLog.i("获取通用配置信息")
        val requestObj = HttpUtils.post(CommonRequestConstant.URL_CONFIG)
            .addCommonHeard()
            .addCommonRequest()
            .addCommonInfoRequest()
        // Network and parsing failures inside the IO block are only logged; nothing is rethrown.
        runCatching {
            withContext(Dispatchers.IO) {
                awaitCommonConfigResponse(requestObj)
            }
        }.onFailure {
            KLog.e("获取通用配置失败:" + it)
        }.onSuccess {
            // A response that parses but reports failure leaves the earlier BaseSp values
            // untouched.
            if (!it.isSuccess()) {
                KLog.e("获取通用配置失败：" + it)
                return@onSuccess
            }
            //解密
            val decrypt = AesUtil.decrypt(it.data)
            KLog.i("decrypt:" + decrypt)
            val config = JsonUtil.fromJson(decrypt, Config::class.java)
            //保存配置
            BaseSp.configJson = config.configInfo.orEmpty()
            BaseSp.onLineStatus = config.onlineStatus
            BaseSp.writeList = config.status
            KLog.i("是否是审核模式:" + BasicUtil.isAudit())
            KLog.i("是否是在白名单中:" + BasicUtil.isInWriteList())
        }
        // Runs after either outcome, so callers proceed even when no config was saved.
        todoNext(action)
    }

    private fun todoNext(action: () -> Unit) {
        action.invoke()
    }

    /**
     * 获取通用配置信息 suspend fun
     */
    suspend fun getConfig(action: () -> Unit) {
        //请求配置
        requestGetConfig(action)
    }

}
