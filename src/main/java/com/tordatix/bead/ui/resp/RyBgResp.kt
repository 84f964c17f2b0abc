package com.tordatix.bead.ui.resp

import com.tordatix.base.utils.BasicUtil
import com.tordatix.bead.R
import com.tordatix.bead.dto.RyBgDTO
import com.tordatix.bead.ui.vm.ShareVM
import com.tordatix.bead.utils.ADFreeType
import com.tordatix.bead.utils.AdSkinUtil

/**
 * Backgrounds of the main screen; ShareVM.bgIndex is a position in this list.
 */
object RyBgResp {

    private val bgRes = arrayListOf(
        R.mipmap.ic_fish_bg_0,
        R.mipmap.ic_fish_bg_1,
        R.mipmap.ic_fish_bg_4,
        R.mipmap.ic_fish_bg_5,
        R.mipmap.ic_fish_bg_6,
        R.mipmap.ic_fish_bg_7,
        R.mipmap.ic_fish_bg_8,
        R.mipmap.ic_fish_bg_9,
        R.mipmap.ic_fish_bg_10,
        R.mipmap.ic_fish_bg_11,
        R.mipmap.ic_fish_bg_12,
        R.mipmap.ic_fish_bg_13,
        R.mipmap.ic_fish_bg_14,
        R.mipmap.ic_fish_bg_15,
    )

    // Built on each read, like the skin lists: the first is never locked, the others until pure
    // or unlocked by ads.
    val bgs: List<RyBgDTO>
        get() = bgRes.mapIndexed { index, res ->
            RyBgDTO(
                isSelect = index == ShareVM.bgIndex.value,
                isVip = index != 0 && !BasicUtil.isPure() && !AdSkinUtil.isAdOpen(ADFreeType.TYPE_BG_SKIN, index),
                res = res
            )
        }
}
