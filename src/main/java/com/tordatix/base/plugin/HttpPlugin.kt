/*
 * An AppPlugin whose init, called from BaseApp.onCreate once it is added through addPlugin, passes
 * baseUrl to HttpManager.init.
 */
package com.tordatix.base.plugin

import android.app.Application
import com.tordatix.base.config.HttpConfig
import com.tordatix.basic.AppPlugin
import com.tordatix.http.HttpManager

/**
 * 网络插件：为 [baseUrl] 创建请求服务
 */
class HttpPlugin(private val baseUrl: String, httpConfig: HttpConfig) : AppPlugin {

    override fun init(app: Application) {
        HttpManager.init(baseUrl)
    }
}
