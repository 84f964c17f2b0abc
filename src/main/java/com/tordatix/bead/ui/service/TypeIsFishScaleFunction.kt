/*
 * Scales imgFish equally on X and Y from an integer in thousandths, so 800 shrinks it to 0.8.
 */
package com.tordatix.bead.ui.service

import com.tordatix.bead.databinding.ServiceWindowsBinding

internal class TypeIsFishScaleFunction(
    private val binding: ServiceWindowsBinding
) :
    (Int) -> Unit {
    override fun invoke(size: Int) {
        binding.imgFish.scaleX = size / 1000f
        binding.imgFish.scaleY = size / 1000f
    }
}
