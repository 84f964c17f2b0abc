/*
 * Opens this app's store page from onCreate, which an already created owner delivers as soon as
 * the observer is added, then runs action on the first resume after a pause.
 */
package com.tordatix.base.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.tordatix.utils.Utils

/**
 * 好评：加入页面生命周期时打开应用商店的本应用页，从商店回到页面时执行 [action]
 */
class GoodUtil(private val action: () -> Unit) : DefaultLifecycleObserver {

    /**已离开页面去评价*/
    private var isLeft = false

    override fun onCreate(owner: LifecycleOwner) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${Utils.app.packageName}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            Utils.app.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No store on this device: nothing to rate, so no action either.
            owner.lifecycle.removeObserver(this)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // Any pause of the owner counts, not only one caused by the store.
        isLeft = true
    }

    override fun onResume(owner: LifecycleOwner) {
        if (!isLeft) return
        // Removed before action runs, so a later resume cannot run it again.
        owner.lifecycle.removeObserver(this)
        action()
    }
}
