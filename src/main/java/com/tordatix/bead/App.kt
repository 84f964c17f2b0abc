/*
 * Supplies baseUrl from the bead.baseUrl system property or a local default, names SplashAct as
 * the splash page and, when bead.downloadHost is set, routes Lottie's network fetches to that
 * host.
 */
package com.tordatix.bead

import com.airbnb.lottie.Lottie
import com.airbnb.lottie.LottieConfig
import com.airbnb.lottie.network.DefaultLottieNetworkFetcher
import com.tordatix.base.app.BasicApp
import com.tordatix.bead.ui.act.SplashAct
import java.net.URL

/**
 * 应用入口
 */
class App : BasicApp() {

    /**
     * 后台地址：由系统属性 bead.baseUrl 指向本机的服务
     */
    override val baseUrl: String
        get() = System.getProperty("bead.baseUrl") ?: "http://127.0.0.1:9000/"

    /**
     * 在线动画（立体游戏念珠）：系统属性 bead.downloadHost 设置时，替换地址里的主机
     */
    override fun onCreate() {
        super.onCreate()
        // Without the property Lottie keeps its default setup.
        val host = System.getProperty("bead.downloadHost") ?: return
        // URL.file keeps only path and query, so host must supply scheme, host and port.
        Lottie.initialize(LottieConfig.Builder().setNetworkFetcher { url ->
            DefaultLottieNetworkFetcher().fetchSync(host + URL(url).file)
        }.build())
    }

    override fun getSplash(): Class<*> = SplashAct::class.java
}
