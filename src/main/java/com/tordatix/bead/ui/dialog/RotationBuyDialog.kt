/*
 * Shows a purchase dialog with a looping Lottie animation and keeps a reference to it, so callers
 * can ask whether it is on screen. When BasicUtil.isPure() is true, nothing is shown and the
 * stored reference is left unchanged.
 */
package com.tordatix.bead.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.tordatix.base.utils.BasicUtil
import com.tordatix.bead.R
import com.tordatix.bead.databinding.DialogRationBinding
import com.tordatix.bead.ui.resp.RySkinResp
import com.tordatix.dialog.CommonBindDialog
import com.tordatix.dialog.bindDialog

class RotationBuyDialog {
    private var dialog:CommonBindDialog<DialogRationBinding>?=null
    fun isShow():Boolean{
        // Returns false before the first dialog is created.
        return dialog?.isShowing ?:false
    }

    fun show(context:FragmentActivity,action:()->Unit){
        if (BasicUtil.isPure()){
            return
        }
        dialog = bindDialog<DialogRationBinding> {
            layout = R.layout.dialog_ration
            // The buy button runs action before dismissing. The animation loads from the first URL
            // in RySkinResp.beanRotationAnim and loops at twice the normal speed.
            this.action = { binding, dialog ->
                binding.tvBuy.setOnClickListener {
                    action()
                    dialog?.dismiss()
                }
                binding.lottieAnimation.setAnimationFromUrl(RySkinResp.beanRotationAnim[0])
                binding.lottieAnimation.loop(true)
                binding.lottieAnimation.speed = 2f
                binding.lottieAnimation.playAnimation()
            }
        }
        dialog?.show(context)
    }
}
