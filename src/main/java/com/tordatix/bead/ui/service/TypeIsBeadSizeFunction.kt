/*
 * Scales lottieBead evenly on both axes from an integer in thousandths, so 1500 makes it 1.5 times
 * its size.
 */
package com.tordatix.bead.ui.service

import com.tordatix.bead.databinding.ServiceWindowsBinding

internal class TypeIsBeadSizeFunction(private val binding: ServiceWindowsBinding) :
    (Int) -> Unit {
    override fun invoke(size: Int) {
        binding.lottieBead.scaleX = size / 1000f
        binding.lottieBead.scaleY = size / 1000f
    }
}
