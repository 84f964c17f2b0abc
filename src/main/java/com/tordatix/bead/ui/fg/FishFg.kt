/*
 * Shows the fish for the current skin and animates it on each tap. skinIndex swaps the one view in
 * fl, the view model's click action runs showAnim, and ShareVM.autoClick calls clickFishAuto on
 * the view model. showAnim always scales fl and, when text display is on, also adds and animates a
 * new text view in flAnim.
 */
package com.tordatix.bead.ui.fg

import com.tordatix.base.BaseMVVMFragment
import com.tordatix.bead.R
import com.tordatix.bead.databinding.FgFishBinding
import com.tordatix.bead.ui.anim.FishAnim
import com.tordatix.bead.ui.anim.FishViewFactory
import com.tordatix.bead.ui.vm.FishVM
import com.tordatix.bead.ui.vm.ShareVM

class FishFg : BaseMVVMFragment<FgFishBinding, FishVM>() {
    private val anim = FishAnim()
    override fun getContentViewId(): Int = R.layout.fg_fish

    override fun createViewModel(): FishVM = FishVM()

    override fun doDataBind() {
        binding.fishVM = viewModel
        binding.shareVM = ShareVM
    }
    private fun addSkin(){
        // Clearing first keeps exactly one fish view in fl after each skin change.
        ShareVM.skinIndex.observe(viewLifecycleOwner){skin->
            binding.fl.removeAllViews()
            //图片
            binding.fl.addView(FishViewFactory.createNormal(requireContext(),skin))
        }
    }

    private fun clickFish(){
        viewModel.setActionClick {
            showAnim()
        }
    }

    private fun showAnim(){
        // Comparing with true treats a null isTvShow as off; the scale animation below runs either
        // way.
        if(ShareVM.isTvShow.value==true){
            val tv = FishViewFactory.createTv(requireContext())
            binding.flAnim.addView(tv)
            anim.flAnim(tv,binding.fl)
        }
        anim.animScale(binding.fl)
    }

    override fun onViewCreated() {
        //选择皮肤
        addSkin()
        //点击鱼
        clickFish()
        //自动点击
        ShareVM.autoClick.observe(viewLifecycleOwner){
            viewModel.clickFishAuto()
        }
    }

}
