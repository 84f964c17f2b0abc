/*
 * Keeps one process-wide list of page-creation listeners, shared by every caller.
 */
package com.tordatix.utils

import android.app.Activity

/**
 * 页面管理：每个页面创建时依次执行 observerCreate
 */
object BaseActManager {
    val observerCreate: MutableList<(Activity) -> Unit> = mutableListOf()
}
