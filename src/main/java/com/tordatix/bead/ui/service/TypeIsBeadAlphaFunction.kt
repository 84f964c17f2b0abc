/*
 * Sets lottieBead opacity from an integer in thousandths, so 500 becomes alpha 0.5.
 */
package com.tordatix.bead.ui.service

import com.tordatix.bead.databinding.ServiceWindowsBinding

internal class TypeIsBeadAlphaFunction(private val binding: ServiceWindowsBinding) :
    (Int) -> Unit {
    override fun invoke(alpha: Int) {
        binding.lottieBead.alpha = alpha / 1000f
    }
}
