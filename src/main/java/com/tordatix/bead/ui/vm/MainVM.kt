/*
 * Holds the home screen's four parallel lists: labels, fragments, normal icons and selected icons.
 * A tab position indexes all four, so they must keep one length and order. clickSetting forwards
 * to the action MainAct sets, and it throws if called before setActionSettingFg.
 */
package com.tordatix.bead.ui.vm

import androidx.fragment.app.Fragment
import com.tordatix.base.BaseViewModel
import com.tordatix.bead.R
import com.tordatix.bead.ui.fg.BeadFg
import com.tordatix.bead.ui.fg.BurnFg
import com.tordatix.bead.ui.fg.FishFg
import com.tordatix.bead.ui.fg.MeFg

/**
 * 首页四个标签：木鱼、念珠、烧香、我的。下标即皮肤类型 SkinType，最后一个不显示设置按钮。
 */
class MainVM : BaseViewModel() {
    val tabText = listOf("木鱼", "念珠", "烧香", "我的")

    /**
     * The fragment instances are created once with the view model and reused for its lifetime.
     */
    val fragments = listOf<Fragment>(FishFg(), BeadFg(), BurnFg(), MeFg())

    val normalIcon = listOf(
        R.drawable.dw_main_1_normal,
        R.drawable.dw_main_2_normal,
        R.drawable.dw_main_3_normal,
        R.drawable.dw_main_4_normal
    )

    val selectIcon = listOf(
        R.drawable.dw_main_1_select,
        R.drawable.dw_main_2_select,
        R.drawable.dw_main_3_select,
        R.drawable.dw_main_4_select
    )

    // 设置面板的显示/隐藏，由 MainAct 提供
    private lateinit var actionSettingFg: () -> Unit

    fun setActionSettingFg(action: () -> Unit) {
        actionSettingFg = action
    }

    //点击设置按钮
    fun clickSetting() {
        actionSettingFg()
    }
}
