/*
 * Callback for the rotation skin index that logs the current bead mode on every change and then
 * decides whether to load the skin.
 */
package com.tordatix.bead.ui.service

import com.tordatix.bead.constant.BeadMode
import com.tordatix.bead.databinding.ServiceWindowsBinding
import com.tordatix.bead.ui.vm.ShareVM
import com.tordatix.bead.utils.BeadUtil
import com.tordatix.log.KLog

internal class TypeIsBeadRotationFunction(private val binding: ServiceWindowsBinding) :
    (Int) -> Unit {
    override fun invoke(skinIndex: Int) {
        // The log runs before the mode check, so it appears even when nothing is loaded.
        KLog.i("bead mode:" + ShareVM.beadMode.value)
        // Only beadMode 2 loads the rotating skin; other modes leave lottieBead to TypeIsBeadModeFunction.
        if (ShareVM.beadMode.value == BeadMode.MODE_3D_ROTATION) {
            BeadUtil.load3DRotation(skinIndex, binding.lottieBead)
        }

    }
}
