/*
 * Answers true only when there is an active network of Wi-Fi type; with no active network the null
 * type compares false.
 */
package com.tordatix.utils

import android.content.Context
import android.net.ConnectivityManager

object WifiUtil {
    /**
     * 当前网络是否为 WIFI
     */
    @Suppress("DEPRECATION")
    fun isConnectedToWifi(): Boolean {
        val manager = Utils.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
    }
}
