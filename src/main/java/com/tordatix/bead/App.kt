package com.tordatix.bead

import com.tordatix.base.app.BasicApp
import com.tordatix.bead.ui.act.SplashAct

/**
 * 应用入口
 */
class App : BasicApp() {

    /**
     * 后台地址：由系统属性 bead.baseUrl 指向本机的服务
     */
    override val baseUrl: String
        get() = System.getProperty("bead.baseUrl") ?: "http://127.0.0.1:9000/"

    override fun getSplash(): Class<*> = SplashAct::class.java
}
