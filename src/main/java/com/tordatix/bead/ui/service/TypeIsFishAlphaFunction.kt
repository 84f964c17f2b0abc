/*
 * Sets imgFish opacity from an integer in thousandths; for example, 250 becomes alpha 0.25.
 */
package com.tordatix.bead.ui.service

import com.tordatix.bead.databinding.ServiceWindowsBinding

internal class TypeIsFishAlphaFunction(
    private val binding: ServiceWindowsBinding
) :
    (Int) -> Unit {
    override fun invoke(alpha: Int) {
        binding.imgFish.alpha = alpha / 1000f
    }
}
