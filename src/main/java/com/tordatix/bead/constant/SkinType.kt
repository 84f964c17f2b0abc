/*
 * Int codes 0 to 3 that tell which skin category an item belongs to.
 */
package com.tordatix.bead.constant

class SkinType{
    companion object{
        // 电子鱼
        const val TYPE_FISH = 0
        // 念珠
        const val TYPE_BEAD = 1
        // 电子烟
        const val TYPE_BURN = 2
        // 电子烟-背景
        const val TYPE_BG = 3
    }
}
