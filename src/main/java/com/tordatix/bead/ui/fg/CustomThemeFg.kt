/*
 * Screen for a skin's settings. It binds the shared and screen view models into the layout, stores
 * the skin type passed in on both CustomVM and WindowsService, and keeps the auto-click rows in
 * step with ShareVM. isAutoClick decides whether the mode and interval rows show at all, and
 * clickAutoMode then picks which stop row shows. The interval text comes from
 * ShareVM.clickInvertTime, and the countdown text comes from the InvertUtil callback.
 */
package com.tordatix.bead.ui.fg

import android.annotation.SuppressLint

import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.bead.R
import com.tordatix.bead.constant.AutoClickMode
import com.tordatix.bead.constant.SkinType
import com.tordatix.bead.databinding.FgCustomBinding
import com.tordatix.bead.ui.service.WindowsService
import com.tordatix.bead.ui.vm.AppVM
import com.tordatix.bead.ui.vm.CustomVM
import com.tordatix.bead.ui.vm.ShareVM
import com.tordatix.bead.utils.InvertUtil
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.log.KLog
import com.tordatix.utils.dp2px
import com.tordatix.utils.runUIThread

import java.text.DecimalFormat

class CustomThemeFg(var type:Int = SkinType.TYPE_FISH) :
    BaseMVVMFragment<FgCustomBinding, CustomVM>() {
    /**
     * Pattern "#.0" keeps one decimal and drops a zero integer part, so 0.5 formats as ".5".
     */
    private val df:DecimalFormat = DecimalFormat("#.0")

    /**
     * Created on first use in doDataBind. The lambda gives AppVM the host activity when it asks,
     * and requireActivity throws if the fragment is not attached at that moment.
     */
    private val appVM: AppVM by lazy {
        AppVM().apply {
            setActionAct {
                requireActivity()
            }
        }
    }

    private fun modeChange() {
        //模式变化
        runUIThread(1000){
            // Only logs the measured heights of the three stop rows and changes no state.
            KLog.i("llStopMode:${binding.llStopMode.height}" )
            KLog.i("llStopInvert:${binding.llStopInvert.height}" )
            KLog.i("llStopSize:${binding.llStopSize.height}" )
        }
        // The view is the lifecycle owner, so this observer goes with the view. When auto click
        // turns on, clickAutoMode is re-set to its own value so its observer re-applies the mode
        // 2/3/4 rows.
        ShareVM.isAutoClick.observe(viewLifecycleOwner){
            if(it){
                //显示模式和间隔相关的view
                ViewBindingAdapter.visibleAlphaWithHeightAnimation(binding.llStopMode, dp2px(74))
                ViewBindingAdapter.visibleAlphaWithHeightAnimation(binding.llInvertTime, dp2px(74))
                //刷新
                ShareVM.clickAutoMode.value=ShareVM.clickAutoMode.value
            }else{
                //隐藏停止相关的view
                ViewBindingAdapter.goneAlphaWithHeightAnimation(binding.llStopMode)
                ViewBindingAdapter.goneAlphaWithHeightAnimation(binding.llStopInvert)
                ViewBindingAdapter.goneAlphaWithHeightAnimation(binding.llStopSize)
                ViewBindingAdapter.goneAlphaWithHeightAnimation(binding.llInvertTime)
            }
        }

        // There is no else branch, so any other mode value leaves the rows as they are. Each row
        // shown here animates to 74 dp.
        ShareVM.clickAutoMode.observe(viewLifecycleOwner){
            when(it){
                AutoClickMode.MODE_FOREVER->{
                    ViewBindingAdapter.goneAlphaWithHeightAnimation(binding.llStopInvert)
                    ViewBindingAdapter.goneAlphaWithHeightAnimation(binding.llStopSize)
                }
                AutoClickMode.MODE_COUNT->{
                    ViewBindingAdapter.goneAlphaWithHeightAnimation(binding.llStopInvert)
                    ViewBindingAdapter.visibleAlphaWithHeightAnimation(binding.llStopSize,
                        dp2px(74))
                }
                AutoClickMode.MODE_INVERT->{
                    ViewBindingAdapter.visibleAlphaWithHeightAnimation(binding.llStopInvert,
                        dp2px(74))
                    ViewBindingAdapter.goneAlphaWithHeightAnimation(binding.llStopSize)
                }
            }
        }
    }

    override fun getContentViewId(): Int = R.layout.fg_custom

    override fun createViewModel(): CustomVM = CustomVM()

    override fun doDataBind() {
        binding.commonUserVM = CommonUserVM
        binding.customVM = viewModel
        binding.appVM = appVM
        binding.shareVM = ShareVM
        viewModel.type.value = type
        // TYPE is set through the class rather than an instance, so the CustomThemeFg bound most
        // recently decides its value.
        WindowsService.TYPE=type
        // Only the burn skin gets a different title; every other type keeps the layout's title.
        if(type==SkinType.TYPE_BURN){
            binding.tvTitle.text = "祈福文案"
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so a pure-mode change made while the screen was away shows on
        // return.
        ViewBindingAdapter.gone(binding.imgSusVip, BasicUtil.isPure())
        ViewBindingAdapter.gone(binding.imgVip3d,BasicUtil.isPure() )
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated() {
        //模式变化
        modeChange()
        //时间变化
        ShareVM.clickInvertTime.observe(viewLifecycleOwner){
            val temp=df.format(it/1000F)
            binding.tvStopInvert.text = "敲击间隔(${temp.toDouble()})秒"
        }
        //当前倒计时计算
        InvertUtil.actionInvertTime = {
            binding.tvStopTime.text = "${it.minutes}:${it.seconds}"
        }
    }
}
