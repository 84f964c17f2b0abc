/*
 * Keeps fixed lists of skin image resources for fish, bead, rotating bead and burn skins, and
 * turns each list into RySkinDTO entries for a picker. Each getter maps its list by position. The
 * position is compared with a matching ShareVM index to mark the selected entry. It is also
 * checked against BasicUtil.isPure() and AdSkinUtil.isAdOpen to decide whether the entry is
 * locked. A new list is built on every call, so the result reflects the ShareVM values and unlock
 * state at the moment it is called.
 */
package com.tordatix.bead.ui.resp

import com.tordatix.base.utils.BasicUtil
import com.tordatix.bead.R
import com.tordatix.bead.dto.RySkinDTO
import com.tordatix.bead.ui.vm.ShareVM
import com.tordatix.bead.utils.ADFreeType
import com.tordatix.bead.utils.AdSkinUtil

object RySkinResp {

    /**
     * Twenty-eight fish skins at positions 0 to 27; the position is the value held in
     * ShareVM.skinIndex and used to index getFishSKins().
     */
    private var fishSkins = arrayListOf<Int>(
        R.mipmap.ic_fish_skin_0_big,
        R.mipmap.ic_fish_skin_1_big,
        R.mipmap.ic_fish_skin_2_big,
        R.mipmap.ic_fish_skin_3_big,
        R.mipmap.ic_fish_skin_4_big,
        R.mipmap.ic_fish_skin_5_big,
        R.mipmap.ic_fish_skin_6_big,
        R.mipmap.ic_fish_skin_7_big,
        R.mipmap.ic_fish_skin_8_big,
        R.mipmap.ic_fish_skin_9_big,
        R.mipmap.ic_fish_skin_10_big,
        R.mipmap.ic_fish_skin_11_big,
        R.mipmap.ic_fish_skin_12_big,
        R.mipmap.ic_fish_skin_13_big,
        R.mipmap.ic_fish_skin_14_big,
        R.mipmap.ic_fish_skin_15_big,
        R.mipmap.ic_fish_skin_16_big,
        R.mipmap.ic_fish_skin_17_big,
        R.mipmap.ic_fish_skin_18_big,
        R.mipmap.ic_fish_skin_19_big,
        R.mipmap.ic_fish_skin_20_big,
        R.mipmap.ic_fish_skin_21_big,
        R.mipmap.ic_fish_skin_22_big,
        R.mipmap.ic_fish_skin_23_big,
        R.mipmap.ic_fish_skin_24_big,
        R.mipmap.ic_fish_skin_25_big,
        R.mipmap.ic_fish_skin_26_big,
        R.mipmap.ic_fish_skin_27_big,
    )

    /**
     * Twenty-eight bead skins at positions 0 to 27, matched by position against
     * ShareVM.beadSkinIndex.
     */
    private var beadSkins = arrayListOf<Int>(
        R.mipmap.ic_bead_skin_0_big,
        R.mipmap.ic_bead_skin_1_big,
        R.mipmap.ic_bead_skin_2_big,
        R.mipmap.ic_bead_skin_3_big,
        R.mipmap.ic_bead_skin_4_big,
        R.mipmap.ic_bead_skin_5_big,
        R.mipmap.ic_bead_skin_6_big,
        R.mipmap.ic_bead_skin_7_big,
        R.mipmap.ic_bead_skin_8_big,
        R.mipmap.ic_bead_skin_9_big,
        R.mipmap.ic_bead_skin_10_big,
        R.mipmap.ic_bead_skin_11_big,
        R.mipmap.ic_bead_skin_12_big,
        R.mipmap.ic_bead_skin_13_big,
        R.mipmap.ic_bead_skin_14_big,
        R.mipmap.ic_bead_skin_15_big,
        R.mipmap.ic_bead_skin_16_big,
        R.mipmap.ic_bead_skin_17_big,
        R.mipmap.ic_bead_skin_18_big,
        R.mipmap.ic_bead_skin_19_big,
        R.mipmap.ic_bead_skin_20_big,
        R.mipmap.ic_bead_skin_21_big,
        R.mipmap.ic_bead_skin_22_big,
        R.mipmap.ic_bead_skin_23_big,
        R.mipmap.ic_bead_skin_24_big,
        R.mipmap.ic_bead_skin_25_big,
        R.mipmap.ic_bead_skin_26_big,
        R.mipmap.ic_bead_skin_27_big,
    )

    /**
     * Three rotating bead skins, matched by position against ShareVM.beadSkinRotationIndex.
     */
    private var beadRotationSkins = arrayListOf<Int>(
        R.mipmap.ic_bead_anim_3d_1,
        R.mipmap.ic_bead_anim_3d_2,
        R.mipmap.ic_bead_anim_3d_3,
    )

    var beanRotationAnim = arrayListOf<String>(
        "http://cdn.assets.example/anim/21.json",
        "http://cdn.assets.example/anim/23.json",
        "http://cdn.assets.example/anim/24.json"
    )

    /**
     * Six burn skins, taken from drawable rather than mipmap resources, matched by position
     * against ShareVM.burnSkinIndex.
     */
    private var burnSkins = arrayListOf<Int>(
        R.drawable.ic_burn_skin_0_big,
        R.drawable.ic_burn_skin_1_big,
        R.drawable.ic_burn_skin_2_big,
        R.drawable.ic_burn_skin_3_big,
        R.drawable.ic_burn_skin_4_big,
        R.drawable.ic_burn_skin_5_big,
    )

    // The first skin of each list is never locked
    fun getBeadRotation(): List<RySkinDTO> {
        // A skin is locked unless it is at index 0, BasicUtil.isPure() is true, or isAdOpen
        // reports its category and index as open. isSelect marks the entry equal to the current
        // ShareVM index; a null or out-of-range index selects none.
        return beadRotationSkins.mapIndexed { index, res ->
            RySkinDTO(
                isSelect = index == ShareVM.beadSkinRotationIndex.value,
                isVip = index != 0 && !BasicUtil.isPure() && !AdSkinUtil.isAdOpen(ADFreeType.TYPE_BEAD_SKIN, index),
                res = res
            )
        }
    }

    /**
     * Uses the same lock rule as getBeadRotation; for example index 3 with isPure() false and
     * isAdOpen false gives isVip true, while index 0 gives false in every case.
     */
    fun getBeadSKins(): List<RySkinDTO> {
        return beadSkins.mapIndexed { index, res ->
            RySkinDTO(
                isSelect = index == ShareVM.beadSkinIndex.value,
                isVip = index != 0 && !BasicUtil.isPure() && !AdSkinUtil.isAdOpen(ADFreeType.TYPE_BEAD_SKIN, index),
                res = res
            )
        }
    }

    /**
     * Lock state is checked under TYPE_BURN_SKIN, so bead or fish unlocks at the same index do not
     * affect burn skins.
     */
    fun getBrunSkins(): List<RySkinDTO> {
        return burnSkins.mapIndexed { index, res ->
            RySkinDTO(
                isSelect = index == ShareVM.burnSkinIndex.value,
                isVip = index != 0 && !BasicUtil.isPure() && !AdSkinUtil.isAdOpen(ADFreeType.TYPE_BURN_SKIN, index),
                res = res
            )
        }
    }

    /**
     * TypeIsFishSkinFunction reads res from this list by skinIndex, so the list's order decides
     * which image each stored index shows.
     */
    fun getFishSKins(): List<RySkinDTO> {
        return fishSkins.mapIndexed { index, res ->
            RySkinDTO(
                isSelect = index == ShareVM.skinIndex.value,
                isVip = index != 0 && !BasicUtil.isPure() && !AdSkinUtil.isAdOpen(ADFreeType.TYPE_FISH_SKIN, index),
                res = res
            )
        }
    }

}
