/*
 * Stores the Application in Utils.app, forwards each activity creation to every
 * BaseActManager.observerCreate callback, then calls init on each plugin that addPlugin added, in
 * list order.
 */
package com.tordatix.base.app

import android.app.Application
import com.tordatix.base.utils.ActivityLifecycleListener
import com.tordatix.basic.AppPlugin
import com.tordatix.utils.BaseActManager
import com.tordatix.utils.Utils

/**
 * 框架 Application：保存全局 Application，页面创建时通知 [BaseActManager]，初始化插件
 */
abstract class BaseApp : Application() {

    /**
     * 添加需要初始化的插件
     */
    open fun addPlugin(plugins: MutableList<AppPlugin>) {
    }

    override fun onCreate() {
        super.onCreate()
        // Set before plugin init, which may read through Utils.app.
        Utils.app = this
        registerActivityLifecycleCallbacks(ActivityLifecycleListener({}, created = { activity ->
            BaseActManager.observerCreate.forEach { it(activity) }
        }))
        val plugins = mutableListOf<AppPlugin>()
        addPlugin(plugins)
        plugins.forEach { it.init(this) }
    }
}
