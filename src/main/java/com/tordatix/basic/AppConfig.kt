/*
 * Process-wide settings read at use time: dev and crash hold debug and crash options, backTime is
 * 30000 ms, signKey keys HmacSHA256Signature and configKey keys AesUtil.
 */
package com.tordatix.basic

import com.tordatix.bead.BuildConfig

/**
 * 框架配置
 */
object AppConfig {

    class Dev {
        /**是否输出调试日志*/
        var isDebug = BuildConfig.debug

        /**测试设备号，非空时代替真实设备号上报*/
        var testDeviceId = ""
    }

    class Crash {
        /**是否收集崩溃信息*/
        var isEnable = true

        /**崩溃文件存放目录，启动时设置*/
        var path = ""

        /**显示崩溃提示后等待的时间 毫秒*/
        var time = 2000L

        /**崩溃时的提示*/
        var msg = "很抱歉，程序出现异常，即将退出"
    }

    val dev = Dev()

    val crash = Crash()

    /**在后台停留超过该时间(毫秒)回到前台时重新打开启动页*/
    var backTime = 30 * 1000L

    /**渠道*/
    var channel: String = BuildConfig.channel

    /**设备匿名标识*/
    var oaid = ""

    /**请求签名密钥*/
    var signKey = "bead-sign-key"

    /**配置解密密钥 16字节*/
    var configKey = "bead-config-key!"
}
