/*
 * Acts as a function object that configures a CommonBindDialog. It sets the layout and an action
 * that wires up the cancel button, the content text and the confirm button. On confirm, it clears
 * user state through CommonUserVM.exit and ShareVM.exit and then calls the account view model's
 * actionBack.
 */
package com.tordatix.bead.ui.vm

import android.app.Dialog
import androidx.lifecycle.viewModelScope
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.bead.R
import com.tordatix.bead.databinding.DialogExitBinding
import com.tordatix.dialog.CommonBindDialog
import com.tordatix.utils.toast
import kotlinx.coroutines.launch

// Sets up the exit dialog: type 0 logs out, type 1 deletes the account.
internal class ExitDialogSetup(private val type: Int, private val vm: AccountVM) :
    (CommonBindDialog<DialogExitBinding>) -> Unit {

    override fun invoke(bindDialog: CommonBindDialog<DialogExitBinding>) {
        bindDialog.layout = R.layout.dialog_exit
        // The dialog is nullable here, so each dismiss uses a safe call and does nothing when it
        // is null.
        bindDialog.action = { binding: DialogExitBinding, dialog: Dialog? ->
            binding.tvCancel.setOnClickListener { dialog?.dismiss() }
            if (type == 0) binding.tvContent.text = "是否退出登录?"
            else binding.tvContent.text = "注销账号,您的功德将被清空,平台也会注销您的信息,是否确认注销?"
            binding.tvSure.apply {
                setOnClickListener {
                    if (type == 1) vm.run {
                        // For type 1 only, the confirm steps run inside a coroutine in the account
                        // view model's viewModelScope, and the toast comes first.
                        viewModelScope.launch {
                            toast("注销成功")
                            dialog?.dismiss()
                            CommonUserVM.exit()
                            ShareVM.exit()
                            actionBack()
                        }
                    }
                    else {
                        // Any type other than 1 runs the same steps synchronously, without a
                        // toast.
                        dialog?.dismiss()
                        CommonUserVM.exit()
                        ShareVM.exit()
                        vm.actionBack()
                    }
                }
            }
        }
    }
}
