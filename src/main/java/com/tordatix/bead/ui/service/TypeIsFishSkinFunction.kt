package com.tordatix.bead.ui.service

import com.tordatix.bead.databinding.ServiceWindowsBinding
import com.tordatix.bead.ui.resp.RySkinResp

internal class TypeIsFishSkinFunction(
    private val binding: ServiceWindowsBinding
) :
    (Int) -> Unit {
    override fun invoke(skinIndex: Int) {
        // skinIndex must be 0 to 27, the fish list range; other values throw.
        binding.imgFish.setImageResource(RySkinResp.getFishSKins()[skinIndex].res)
    }
}
