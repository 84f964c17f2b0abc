/*
 * Binding adapters that set a SettingItem's title and colors, and which of its icon, divider and
 * arrow are shown.
 */
package com.tordatix.ui.view

import android.graphics.Color
import com.tordatix.databinding.view.gone

object SettingItemAdapter {

    @JvmStatic
    fun setTitle(item: SettingItem, title: String) {
        item.titleView.text = title
    }

    @JvmStatic
    fun setTitleColor(item: SettingItem, color: Int) {
        item.titleView.setTextColor(color)
    }

    /** color as "#AARRGGBB" or "#RRGGBB". */
    @JvmStatic
    fun setBgColor(item: SettingItem, color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read.
        item.setBackgroundColor(Color.parseColor(color))
    }

    /**
     * GONE also removes the icon's space, so the title starts right at the padding.
     */
    @JvmStatic
    fun setGoneImage(item: SettingItem, isGone: Boolean) = item.iconView.gone(isGone)

    @JvmStatic
    fun setGoneLine(item: SettingItem, isGone: Boolean) = item.lineView.gone(isGone)

    @JvmStatic
    fun setGoneRight(item: SettingItem, isGone: Boolean) = item.rightView.gone(isGone)
}
