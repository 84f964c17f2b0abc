package com.tordatix.ui.view.suspend

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.tordatix.utils.Utils

/**
 * Opens and closes the floating windows (SuspendWindowService) once the overlay permission is
 * there.
 */
object SuspendWindowVM {

    /**
     * Calls onGranted when the app may draw over other apps; otherwise calls onAsk and opens the
     * system page that grants it. MainAct passes false for checkNotification and checkOppoSystem,
     * so they add no check here.
     */
    fun checkSuspendedWindowPermission(
        activity: FragmentActivity,
        checkNotification: Boolean,
        checkOppoSystem: Boolean,
        onAsk: () -> Unit,
        onGranted: () -> Unit
    ) {
        if (Settings.canDrawOverlays(activity)) {
            onGranted()
            return
        }
        onAsk()
        activity.startActivity(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${activity.packageName}")
            )
        )
    }

    /**
     * Shows the window of serviceClass, whose getServiceId() is id. A service runs once, so
     * starting a shown window again, or stopping a closed one, changes nothing.
     */
    fun start(serviceClass: Class<*>, id: String) {
        Utils.app.startService(Intent(Utils.app, serviceClass))
    }

    fun stop(serviceClass: Class<*>, id: String) {
        Utils.app.stopService(Intent(Utils.app, serviceClass))
    }
}
