/*
 * Base Application class that wires shared startup. It registers an HTTP plugin, built from the
 * overridable baseUrl and httpConfig, plus a screenshot plugin. In onCreate it sets up logging,
 * screen adaptation, a foreground/background listener, optional FLAG_SECURE on created activities,
 * crash capture and ad registration. The listener and the private inBackGroundTime field work
 * together: going to the background stamps the time, and coming back compares the elapsed
 * milliseconds with AppConfig.backTime to relaunch the splash. As a CrashCollector it fills
 * crash-report maps with app and user details, and subclasses must supply getSplash().
 */
package com.tordatix.base.app

import android.content.Intent
import android.os.Environment
import android.view.WindowManager
import com.tordatix.base.config.HttpConfig
import com.tordatix.base.constant.CommonRequestConstant
import com.tordatix.base.plugin.HttpPlugin
import com.tordatix.base.plugin.ScreenshotPlugin
import com.tordatix.base.utils.ActivityLifecycleListener
import com.tordatix.base.utils.AdUploadUtil
import com.tordatix.base.utils.AppStatus
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.basic.AppConfig
import com.tordatix.basic.AppPlugin
import com.tordatix.log.KLog
import com.tordatix.utils.BaseActManager
import com.tordatix.utils.getAppName
import com.tordatix.utils.appVersionCode
import com.tordatix.utils.appVersionName
import com.tordatix.utils.startAct
import com.tordatix.utils.CrashHandler
import java.io.File
import me.jessyan.autosize.AutoSizeConfig

/**
 * 基础App
 */
abstract class BasicApp : BaseApp(), CrashHandler.CrashCollector {

    /**
     * 进入后台时间
     */
    private var inBackGroundTime = 0L

    /**
     * Overriding this changes the host handed to HttpPlugin in addPlugin.
     */
    open val baseUrl: String
        get() = CommonRequestConstant.BASE_URL

    /**
     * The getter builds a new HttpConfig on every read, so subclasses override it to supply their
     * own settings.
     */
    open val httpConfig: HttpConfig
        get() = HttpConfig()

    /**
     * 启动页
     */
    abstract fun getSplash(): Class<*>

    /**
     * 是否开启安全校验
     */
    open fun isSecure() = false

    override fun addPlugin(plugins: MutableList<AppPlugin>) {
        plugins.add(HttpPlugin(baseUrl, httpConfig))
        plugins.add(ScreenshotPlugin())
    }

    override fun onCreate() {
        super.onCreate()
        KLog.init(AppConfig.dev.isDebug)
        // The splash activity is excluded from AutoSize adaptation, and isBaseOnWidth = false
        // makes the remaining activities adapt against screen height.
        AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(getSplash())
        AutoSizeConfig.getInstance().isBaseOnWidth = false
        //注册APP 前后台监听,监听热启动
        registerBack()
        //注册安全校验
        secureCheck()
        //注册crash
        initCrash()
        //注册广告监听
        AdUploadUtil.registerAd()
    }

    /**
     * 获取日志 crash日志等存放地址
     */
    private fun getPath(): String {
        // Falls back to the external storage root when getExternalFilesDir(null) returns null,
        // which happens when shared storage is unavailable.
        var path = Environment.getExternalStorageDirectory().path
        val externalCacheDir = getExternalFilesDir(null)
        if (externalCacheDir != null) {
            path = externalCacheDir.absolutePath
        }
        return path
    }

    /**
     * 收集日志APP异常
     */
    private fun initCrash() {
        if (AppConfig.crash.isEnable) {
            // The resolved path is written back into AppConfig.crash.path before init, so crash
            // files land under <path>/crashInfo.
            AppConfig.crash.path = getPath()
            CrashHandler.getInstance().init(
                this,
                AppConfig.crash.path + File.separator + "crashInfo",
                AppConfig.crash.time,
                AppConfig.crash.msg,
                true,
                this
            )
        }
    }

    /**
     * 进入后台处理
     */
    private fun registerBack() {
        // The callback's boolean is true when the app went to the background, as the log line
        // states, and it is published to AppStatus.appLife.
        registerActivityLifecycleCallbacks(ActivityLifecycleListener({
            AppStatus.appLife.value = it
            KLog.i("app 当前是否处于后台:$it")
            if (it) {
                //进入后台计时
                inBackGroundTime = System.currentTimeMillis()
            } else {
                //在后台停留时间
                val res = System.currentTimeMillis() - inBackGroundTime
                // Example: with backTime 30000, leaving at t=0 and returning at t=45000 gives res
                // 45000 ≥ 30000, so the splash is relaunched.
                if (res >= AppConfig.backTime) {
                    KLog.i("在后台超过${AppConfig.backTime} 热启动")
                    // When isPure() is true the relaunch is skipped; the labelled return leaves
                    // only this lambda.
                    if (BasicUtil.isPure()) {
                        return@ActivityLifecycleListener
                    }
                    // NEW_TASK is required because the activity is started from the Application
                    // context, not from an Activity.
                    startAct(clazz = getSplash(), action = { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
                }
            }
        })
        )
    }

    //注册拦截页面
    private fun secureCheck() {
        if (isSecure()) {
            // Each activity passed to observerCreate after this registration gets FLAG_SECURE,
            // which blocks screenshots and screen recording of its window.
            BaseActManager.observerCreate.add { activity ->
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    /**
     * 收集APP信息
     */
    override fun crashCollectAppInfo(infos: MutableMap<String, String?>?) {
        // A null map means nothing is written; every value is stored under a Chinese label used as
        // the report heading.
        KLog.i("收集APP信息")
        infos?.put("名称", getAppName())
        infos?.put("包名", packageName)
        infos?.put("渠道", AppConfig.channel)
        // Formats as name(code), e.g. "1.2.0(12)".
        infos?.put("版本", "${appVersionName}($appVersionCode)")
        infos?.put("审核模式", if (BasicUtil.isAudit()) "审核" else "线上")
        infos?.put("是否在白名单中", if (BasicUtil.isInWriteList()) "在" else "不在")
        infos?.put(
            "是否关闭广告",
            if (BasicUtil.isAdClose) "无广告" else "有广告"
        )
    }

    /**
     * 收集用户信息
     */
    override fun crashCollectUserInfo(infos: MutableMap<String, String?>?) {
        KLog.i("收集用户信息")
        infos?.put("设备号", com.tordatix.utils.deviceId) // not Context.getDeviceId()
        infos?.put("用户ID", BasicUtil.userId)
        // Null LiveData values are replaced with empty strings so the report never shows them as
        // missing.
        infos?.put("昵称", CommonUserVM.userNickName.value ?: "")
        infos?.put("openId", CommonUserVM.openId.value ?: "")
        //token 不写入崩溃信息，只记录是否存在
        infos?.put("token", if (CommonUserVM.userToken.value.isNullOrEmpty()) "" else "***")
        infos?.put(
            "会员类型",
            CommonUserVM.vipTypeName
        )
        // A null vipExpire value is written as the literal text "null" by the string template.
        infos?.put(
            "会员过期时间",
            "${CommonUserVM.vipExpire.value}"
        )
        infos?.put(
            "是否登录",
            if (BasicUtil.isLogin()) "已登录" else "未登录"
        )
    }
}
