/*
 * Profile screen that binds its own MeVM, a fresh AppVM, ShareVM and CommonUserVM into the layout.
 * On each resume it hides the bottom VIP area in pure mode. appVM gets its activity provider only
 * when onViewCreated runs.
 */
package com.tordatix.bead.ui.fg

import android.annotation.SuppressLint

import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.bead.R
import com.tordatix.bead.databinding.FgMeBinding
import com.tordatix.bead.ui.vm.AppVM
import com.tordatix.bead.ui.vm.MeVM
import com.tordatix.bead.ui.vm.ShareVM
import com.tordatix.databinding.view.ViewBindingAdapter

class MeFg : BaseMVVMFragment<FgMeBinding, MeVM>() {
    /**
     * Lazy, so the activity lambda is built once; createViewModel returns this same instance.
     */
    private val meVM:MeVM by lazy {
        MeVM { requireActivity() }
    }
    private val appVM: AppVM by lazy {
        AppVM()
    }

    override fun getContentViewId(): Int = R.layout.fg_me

    override fun createViewModel(): MeVM = meVM

    override fun doDataBind() {
        binding.meVM=viewModel
        binding.shareVM=ShareVM
        binding.appVM=appVM
        binding.commonUserVM=CommonUserVM
    }

    override fun onResume() {
        super.onResume()
        //纯净模式下隐藏VIP布局
        ViewBindingAdapter.gone(binding.bottomLayout, BasicUtil.isPure())
    }
    @SuppressLint("SetTextI18n")
    override fun onViewCreated() {
        appVM.setActionAct {
            requireActivity()
        }
    }
}
