package com.tordatix.basic

import android.app.Application

/**
 * 应用插件，在 Application 创建时初始化
 */
interface AppPlugin {
    fun init(app: Application)
}
