/*
 * Vibrates for 30 ms on a tap, but only when ShareVM.isVibrate is exactly true; a null setting
 * counts as off.
 */
package com.tordatix.bead.utils

import android.content.Context
import android.os.Vibrator
import com.tordatix.bead.ui.vm.ShareVM
import com.tordatix.utils.Utils

object VibratorUtil {
    /**
     * 敲击振动，自定义页关掉后不振
     */
    fun vibrate() {
        if (ShareVM.isVibrate.value != true) return
        (Utils.app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(30)
    }
}
