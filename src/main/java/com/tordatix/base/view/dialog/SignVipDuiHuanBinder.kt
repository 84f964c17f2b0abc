/*
 * Dialog action that asks the user to confirm an exchange costing star points; only the OK button
 * runs action, and both buttons dismiss the dialog.
 */
package com.tordatix.base.view.dialog

import android.app.Dialog
import com.rainy.base.databinding.DialogSignDuihuanBinding
import com.tordatix.databinding.view.setOnClickAnim

class SignVipDuiHuanBinder(
    private val star: String,
    private val action: () -> Unit
) : Function2<DialogSignDuihuanBinding, Dialog?, Unit> {
    override fun invoke(binding: DialogSignDuihuanBinding, dialog: Dialog?) {
        // star is put into the message exactly as given, with no formatting.
        binding.signDuihuanMsg.text = "消耗${star}积分兑换会员"
        binding.signDuihuanCancel.setOnClickAnim {
            dialog?.dismiss()
        }
        binding.signDuihuanOk.setOnClickAnim {
            dialog?.dismiss()
            action()
        }
    }
}
