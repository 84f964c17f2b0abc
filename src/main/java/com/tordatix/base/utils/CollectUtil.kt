/*
 * Builds a snapshot of device state and reports it to a collect endpoint together with an event
 * type. The state covered is battery percent, charging, both SIM slots ready, do-not-disturb, dark
 * mode and Wi-Fi. The public entry eventScreenShot reads the snapshot synchronously on the calling
 * thread and prints it. It then launches a coroutine that posts each field as a request parameter.
 * The post and response parsing run on the IO dispatcher inside runCatching, so the parsed
 * UserLoginBean and any thrown error are both dropped. Every device read uses the application
 * context Utils.app.
 */
package com.tordatix.base.utils

import android.app.NotificationManager
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

import com.google.gson.reflect.TypeToken
import com.tordatix.base.bean.user.login.UserLoginBean
import com.tordatix.base.config.CommonCollectConfig
import com.tordatix.base.constant.CommonRequestConstant
import com.tordatix.base.enums.CollectType
import com.tordatix.core.request.execute
import com.tordatix.core.request.coreService
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import com.tordatix.utils.WifiUtil
import com.tordatix.utils.time.time2Format

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Everything lives in the companion, so callers use CollectUtil.eventScreenShot without creating
 * an instance.
 */
class CollectUtil{
    companion object{
        /**
         * 获取电池百分比
         * */
        private fun getBatteryLevel(context: Context): Int {
            val batteryManager =
                context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            // Capacity is read as an integer percentage, so 57 means 57 percent remaining.
            return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        }

        /**
         * 是否正在充电
         * */
        private fun isCharging(context: Context): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {  // API 23+
                val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                batteryManager.isCharging
            } else {  // API 22及以下
                val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                // With a null receiver nothing is registered; the call only returns the last
                // sticky battery intent, or null if there is none, which the next line turns into
                // -1 and so false.
                val batteryStatus = context.registerReceiver(null, ifilter)
                val status = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
                // A full battery still on the charger counts as charging, so BATTERY_STATUS_FULL
                // also yields true.
                status == BatteryManager.BATTERY_STATUS_CHARGING ||
                        status == BatteryManager.BATTERY_STATUS_FULL
            }
        }

        /**
         * 是否插入双卡
         * */
        private fun isDoubleSimInserted(context: Context): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // API 26+
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // Slots 0 and 1 are queried by index; only when both report READY is the result
                // true, so one ready SIM or a PIN-locked second SIM gives false.
                val simStateCard0 = telephonyManager.getSimState(0)
                val simStateCard1 = telephonyManager.getSimState(1)
                simStateCard0 == TelephonyManager.SIM_STATE_READY && simStateCard1 == TelephonyManager.SIM_STATE_READY
            } else {
                // API 26以下版本不做判断
                false
            }
        }

        // 是否是勿扰模式
        private fun isDisturbMode(context: Context): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // API 23+
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Any filter other than ALL counts as do-not-disturb, which includes PRIORITY,
                // ALARMS, NONE and UNKNOWN.
                val currentInterruptionFilter = notificationManager.currentInterruptionFilter

                // 当currentInterruptionFilter为INTERRUPTION_FILTER_ALL时，表示允许所有通知
                // 否则表明"勿扰"模式已开启
                currentInterruptionFilter != NotificationManager.INTERRUPTION_FILTER_ALL
            } else {
                // 在低于API 23的版本中，查看系统设置 zen_mode（0 表示关闭）
                val dndSetting = Settings.Global.getInt(context.contentResolver, "zen_mode", 0)
                // Every nonzero zen_mode value is treated as enabled, not only one specific mode.
                dndSetting != 0
            }
        }

        // 是否是暗色模式
        private fun isDarkMode(context: Context): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // 10.0 (Q) and above
                val config = context.resources.configuration
                // Masking keeps only the night bits of uiMode, so UI_MODE_NIGHT_NO or
                // UI_MODE_NIGHT_UNDEFINED both give false.
                val nightModeFlags = config.uiMode and Configuration.UI_MODE_NIGHT_MASK
                nightModeFlags == Configuration.UI_MODE_NIGHT_YES
            } else { // 9.0 (P) and below
                val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                // MODE_NIGHT_AUTO and MODE_NIGHT_NO both give false here; only an explicit YES
                // counts.
                uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES
            }
        }

        private fun getCommonCollectConfig(@CollectType collectType:Int):CommonCollectConfig{
            // Each boolean probe is flattened to 1 or 0 for the request. phoneTime is epoch
            // milliseconds at the moment of construction.
            return CommonCollectConfig(
                eventType = collectType ,//事件
                phoneTime = System.currentTimeMillis(),//当前时间
                power = getBatteryLevel(Utils.app),//当前电量
                charging = if (isCharging(Utils.app)) 1 else 0,//正在充电
                isDoubleSim = if (isDoubleSimInserted(Utils.app)) 1 else 0, // 是否插入双卡
                isDisturbModel = if (isDisturbMode(Utils.app)) 1 else 0, // 是否处于勿扰模式
                isDarkModel = if (isDarkMode(Utils.app)) 1 else 0, // 是否处于暗色模式
                isWifi = if (WifiUtil.isConnectedToWifi()) 1 else 0, // 是否处于WIFI状态
            )
        }

        // 实时打印传入的数据
        private fun printCommonCollectConfig(config:CommonCollectConfig){
            // trimIndent strips the shared leading spaces. eventType and isWifi are not part of
            // this printout.
            val configLog = """
        手机时间: ${time2Format(config.phoneTime)}
        当前电量: ${config.power}%
        是否充电: ${if(config.charging == 1) "是" else "否"}
        是否插入双卡: ${if(config.isDoubleSim == 1) "是" else "否"}
        是否勿扰模式: ${if (config.isDisturbModel == 1) "是" else "否"}
        是否暗色模式: ${if (config.isDarkModel == 1) "是" else "否"}
    """.trimIndent()
            // Output goes to standard output, not through KLog.
            println(configLog)
        }

        // 请求
        private suspend fun CommonCollectConfig.request(){
            //创建请求
            val request =
                HttpUtils.post(CommonRequestConstant.COLLECT_EVENT)
                    .addCommonHeard()
                    .addCommonRequest()
                    .addCommonInfoRequest()//增加公共参数
                    .addParam("eventType",this.eventType)
                    .addParam("phoneTime",this.phoneTime)//手机时间 毫秒
                    .addParam("power",this.power)//当前的电量
                    .addParam("charging",this.charging)//是否处于充电状态
                    .addParam("isDoubleSim",this.isDoubleSim)//是否插入双卡
                    .addParam("isDisturbModel",this.isDisturbModel)//是否处于勿扰模式
                    .addParam("isDarkModel",this.isDarkModel)//是否是暗色模式
                    .addParam("isWifi",this.isWifi)//是否处于WIFI状态

            // 在 IO 线程执行请求并解析响应，结果与异常均忽略
            runCatching {
                // The launching scope runs on the main dispatcher, so the blocking execute is
                // shifted to IO here. runCatching keeps network or parsing failures from escaping
                // into the launched coroutine.
                withContext(Dispatchers.IO) {
                    val response = request.execute(coreService)
                    // A missing body is turned into a Throwable that runCatching swallows like any
                    // other failure.
                    val body = response.body()
                        ?: throw Throwable("request body is null")

                    // The two class names differ, so control goes to the Gson branch below.
                    if (UserLoginBean::class.java.name == String::class.java.name) {
                        body.string() as UserLoginBean
                    } else {
                        // An anonymous TypeToken subclass captures the full type for Gson to
                        // deserialize into.
                        val type = object : TypeToken<UserLoginBean>() {}.type
                        HttpManager.gson.fromJson<UserLoginBean>(body.string(), type)
                    }
                }
            }
        }

        fun eventScreenShot(@CollectType collectType:Int){
            KLog.i("上报APP内截图事件")
            // The snapshot is taken before launching, so phoneTime and the flags reflect the
            // moment of the call, not the moment of sending.
            val commonCollectConfig = getCommonCollectConfig(collectType)
            printCommonCollectConfig(commonCollectConfig)
            // 实时网络上报
            MainScope().launch {
                // Each call creates its own MainScope; request suspends here while the IO work
                // runs, and nothing waits on or inspects its outcome.
                commonCollectConfig.request()
            }
        }
    }
}
