/*
 * Reports a SCREEN_SHOT event through CollectUtil for each new external media-store image whose
 * display name contains "screenshot" in any case. onChange and its query run on the main thread
 * because the observer's Handler uses the main looper.
 */
package com.tordatix.base.plugin

import android.app.Application
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.tordatix.base.enums.CollectType
import com.tordatix.base.utils.CollectUtil
import com.tordatix.basic.AppPlugin

/**
 * 截图插件：相册新增名称含 screenshot 的图片时上报截图事件
 */
class ScreenshotPlugin : AppPlugin {

    /**同一张图片会通知多次（插入、写完），只上报一次*/
    private var lastUri: Uri? = null

    override fun init(app: Application) {
        // Passing true also delivers changes to child URIs, so the URI of the single new image
        // reaches onChange.
        app.contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            object : ContentObserver(Handler(Looper.getMainLooper())) {
                override fun onChange(selfChange: Boolean, uri: Uri?) {
                    if (uri == null || uri == lastUri || !isScreenshot(app, uri)) return
                    lastUri = uri
                    CollectUtil.eventScreenShot(CollectType.SCREEN_SHOT)
                }
            })
    }

    private fun isScreenshot(app: Application, uri: Uri): Boolean {
        // Without permission to read images the query throws on older systems: no report then.
        val name = runCatching {
            app.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null }
        }.getOrNull()
        // For example Screenshot_01.png matches, while a missing row, a null name or a failed
        // query gives false.
        return name?.contains("screenshot", ignoreCase = true) == true
    }
}
