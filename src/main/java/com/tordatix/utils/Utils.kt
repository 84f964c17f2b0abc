package com.tordatix.utils

import android.app.Application

/**
 * 全局 Application，由 BaseApp 设置
 */
object Utils {
    lateinit var app: Application
}
