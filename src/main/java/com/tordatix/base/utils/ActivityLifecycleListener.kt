/*
 * Counts started activities: a stop that brings the count to zero reports background, and the next
 * start reports foreground. isBackground begins false, so the first start after launch reports
 * nothing.
 */
package com.tordatix.base.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 页面生命周期监听：[action] 在应用进入后台时收到 true，回到前台时收到 false；[created] 在每个页面创建时调用
 */
class ActivityLifecycleListener(
    private val action: (Boolean) -> Unit,
    private val created: (Activity) -> Unit = {}
) : Application.ActivityLifecycleCallbacks {

    /**可见页面数*/
    private var startedCount = 0

    private var isBackground = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        created(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // Android starts the next activity before stopping the previous one, so going from A to B
        // runs the count 1, 2, 1 and reports nothing.
        startedCount++
        if (isBackground) {
            isBackground = false
            action(false)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount == 0) {
            isBackground = true
            action(true)
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
