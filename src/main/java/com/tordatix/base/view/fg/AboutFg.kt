/*
 * Fills AboutVM's LiveData for the layout, which binding.viewModel connects, and gives the view
 * model an actionUpdate callback that opens UpdateVersionDialog on the host activity.
 */
package com.tordatix.base.view.fg

import com.rainy.base.R
import com.rainy.base.databinding.FgAboutBinding
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.view.act.setPage
import com.tordatix.base.view.dialog.UpdateVersionDialog
import com.tordatix.bead.ui.vm.AboutVM
import com.tordatix.utils.appVersionName
import com.tordatix.utils.getAppName

/**
 * 关于我们：图标、名称、版本（点击检查更新）、邮箱、用户协议与隐私政策
 */
class AboutFg : BaseMVVMFragment<FgAboutBinding, AboutVM>() {

    override fun getContentViewId(): Int = R.layout.fg_about

    override fun createViewModel(): AboutVM = AboutVM()

    override fun doDataBind() {
        binding.viewModel = viewModel
    }

    override fun onViewCreated() {
        // The back arrow set by setPage finishes the host activity.
        binding.actionBar.setPage(this, "关于我们")
        // An icon resource id, not a drawable.
        viewModel.appLogo.value = requireContext().applicationInfo.icon
        viewModel.appName.value = getAppName()
        // A versionName of 1.2.0 shows as v1.2.0.
        viewModel.appVersion.value = "v$appVersionName"
        viewModel.actionUpdate = { UpdateVersionDialog().show(requireActivity()) }
    }
}
