/*
 * Reads and writes single Boolean and Int values in the app's preferences file; a missing key
 * returns the default.
 */
package com.tordatix.ktx

import android.content.Context
import android.content.SharedPreferences
import com.tordatix.bead.constant.AppConstant
import com.tordatix.utils.Utils

/**
 * 应用的 SharedPreferences，文件名为 AppConstant.DEFAULT_SP_NAME
 */
private val sp: SharedPreferences
    get() = Utils.app.getSharedPreferences(AppConstant.DEFAULT_SP_NAME, Context.MODE_PRIVATE)

fun spGetBoolean(key: String, default: Boolean = false): Boolean = sp.getBoolean(key, default)

/**
 * apply() makes the value readable at once and writes the file in the background.
 */
fun spPutBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

fun spGetInt(key: String, default: Int = 0): Int = sp.getInt(key, default)

fun spPutInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()
