package com.tordatix.bead.ui.service

import com.tordatix.bead.databinding.ServiceWindowsBinding
import com.tordatix.bead.ui.vm.ShareVM
import com.tordatix.bead.utils.BeadUtil
import com.tordatix.log.KLog

internal class TypeIsBeadRotationFunction(private val binding: ServiceWindowsBinding) :
    (Int) -> Unit {
    override fun invoke(skinIndex: Int) {
        KLog.i("bead mode:" + ShareVM.beadMode.value)
        // Only beadMode 2 loads the rotating skin; other modes leave lottieBead to TypeIsBeadModeFunction.
        if (ShareVM.beadMode.value == 2) {
            BeadUtil.load3DRotation(skinIndex, binding.lottieBead)
        }

    }
}
