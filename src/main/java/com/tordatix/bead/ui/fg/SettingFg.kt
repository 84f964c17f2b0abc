/*
 * Binds a SettingVM to the fg_setting layout through BaseMVVMFragment, handing it to the layout as
 * the settingVM variable in doDataBind.
 */
package com.tordatix.bead.ui.fg

import com.tordatix.base.BaseMVVMFragment
import com.tordatix.bead.R
import com.tordatix.bead.databinding.FgSettingBinding
import com.tordatix.bead.ui.vm.SettingVM

/**
 * 首页右上角的设置面板，四个入口的点击都交给 SettingVM
 */
class SettingFg : BaseMVVMFragment<FgSettingBinding, SettingVM>() {
    override fun getContentViewId(): Int = R.layout.fg_setting

    override fun createViewModel(): SettingVM = SettingVM()

    override fun doDataBind() {
        binding.settingVM = viewModel
    }
}
