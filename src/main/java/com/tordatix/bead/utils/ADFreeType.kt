/*
 * Integer codes naming which kind of content an ad unlock is for; RySkinVM stores one in
 * AdSkinUtil.currentSelectType, where it becomes part of the preference keys.
 */
package com.tordatix.bead.utils

class ADFreeType {
    companion object {
        //鱼缸皮肤
        const val TYPE_FISH_SKIN = 1
        //鱼缸音乐
        const val TYPE_FISH_MUSIC = 2
        //穿珠皮肤
        const val TYPE_BEAD_SKIN = 3
        //穿珠音乐
        const val TYPE_BEAD_MUSIC = 4
        //燃烧皮肤
        const val TYPE_BURN_SKIN = 5
        //鱼缸背景
        const val TYPE_BG_SKIN = 6
    }
}
