/*
 * Dialog action with two buttons: cancel only dismisses the dialog, while the ad button dismisses
 * it and passes the activity and action to SignUtil.adReward.
 */
package com.tordatix.base.view.dialog

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.rainy.base.databinding.DialogSignNeedBinding
import com.tordatix.base.utils.SignUtil
import com.tordatix.databinding.view.setOnClickAnim

class SignNeedStarBinder(
    private val context: FragmentActivity,
    private val action: () -> Unit
) : Function2<DialogSignNeedBinding, Dialog?, Unit> {
    override fun invoke(binding: DialogSignNeedBinding, dialog: Dialog?) {
        binding.signNeedCancel.setOnClickAnim {
            dialog?.dismiss()
        }
        binding.signNeedAd.setOnClickAnim {
            dialog?.dismiss()
            // The trailing lambda given to adReward is empty.
            SignUtil.adReward(context, action) {}
        }
    }
}
