/*
 * Small helpers over the Application: reading the night bit of the current configuration, reading
 * an asset as text, posting work to the main thread and copying text to the clipboard.
 */
package com.tordatix.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper

/**
 * 系统是否为暗色主题
 */
val isDarkTheme: Boolean
    get() = Utils.app.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/**
 * 读取 assets 下的文本文件
 */
fun assetFile2String(name: String): String = Utils.app.assets.open(name).bufferedReader().use { it.readText() }

/**
 * 延时 [delay] 毫秒后在主线程执行
 */
fun runUIThread(delay: Long, action: () -> Unit) {
    // A Handler on the main looper runs action there from any calling thread; a delay of 0 still
    // waits its turn in the queue.
    Handler(Looper.getMainLooper()).postDelayed({ action() }, delay)
}

/**
 * 写入粘贴板
 */
fun String.writeClipBoardInfo() {
    val manager = Utils.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    manager.setPrimaryClip(ClipData.newPlainText("text", this))
}
