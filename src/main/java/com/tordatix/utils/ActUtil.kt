/*
 * Starts a page from the Application context, which needs NEW_TASK; action runs after the flag, so
 * it can add extras or change flags.
 */
package com.tordatix.utils

import android.content.Intent

/**
 * 用 Application 启动页面，[action] 可补充 Intent
 */
fun startAct(clazz: Class<*>, action: Intent.() -> Unit = {}) {
    val intent = Intent(Utils.app, clazz).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    Utils.app.startActivity(intent.apply(action))
}
