/*
 * Reads the app's label, version code and name, and the device's ANDROID_ID from the platform on
 * every access. A null version name or ID becomes an empty string.
 */
package com.tordatix.utils

import android.content.pm.PackageInfo
import android.provider.Settings
import androidx.core.content.pm.PackageInfoCompat

private val packageInfo: PackageInfo
    get() = Utils.app.packageManager.getPackageInfo(Utils.app.packageName, 0)

/**
 * 应用名称
 */
fun getAppName(): String = Utils.app.applicationInfo.loadLabel(Utils.app.packageManager).toString()

val appVersionCode: Long
    get() = PackageInfoCompat.getLongVersionCode(packageInfo)

val appVersionName: String
    get() = packageInfo.versionName.orEmpty()

/**
 * 设备号：ANDROID_ID
 */
val deviceId: String
    get() = Settings.Secure.getString(Utils.app.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
