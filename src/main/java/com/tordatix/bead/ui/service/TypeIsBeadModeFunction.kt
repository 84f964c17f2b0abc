/*
 * Loads the static 3D bead skin at skinIndex into lottieBead through BeadUtil.load3D whenever the
 * bead mode is not MODE_3D_ROTATION; otherwise it does nothing.
 */
package com.tordatix.bead.ui.service

import com.tordatix.bead.constant.BeadMode
import com.tordatix.bead.databinding.ServiceWindowsBinding
import com.tordatix.bead.ui.vm.ShareVM
import com.tordatix.bead.utils.BeadUtil

internal class TypeIsBeadModeFunction(private val binding: ServiceWindowsBinding) :
    (Int) -> Unit {
    override fun invoke(skinIndex: Int) {
        if (ShareVM.beadMode.value != BeadMode.MODE_3D_ROTATION) {
            BeadUtil.load3D(skinIndex, binding.lottieBead)
        }
    }
}
