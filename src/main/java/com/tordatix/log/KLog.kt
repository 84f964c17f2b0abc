/*
 * Logs under one tag. isDebug starts false, so i stays silent until init(true) runs.
 */
package com.tordatix.log

import android.util.Log

/**
 * 日志：info 只在调试时输出，error 总是输出
 */
object KLog {
    private const val TAG = "KLog"
    private var isDebug = false

    fun init(debug: Boolean) {
        isDebug = debug
    }

    fun i(msg: String) {
        if (isDebug) Log.i(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
