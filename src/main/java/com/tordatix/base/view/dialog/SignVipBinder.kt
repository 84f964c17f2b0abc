/*
 * Dialog action that binds a fresh SignVipVM to the layout and wires its callbacks.
 */
package com.tordatix.base.view.dialog

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.rainy.base.databinding.DialogSignVipBinding
import com.tordatix.base.view.vm.SignVipVM

class SignVipBinder(
    private val action: () -> Unit,
    private val act: FragmentActivity
) : Function2<DialogSignVipBinding, Dialog?, Unit> {
    override fun invoke(binding: DialogSignVipBinding, dialog: Dialog?) {
        // A new model is made on each invoke; it gets the activity on demand, closes the dialog on
        // click, and runs action for the exchange.
        val model = SignVipVM().also {
            it.actionAct = { act }
            it.actionClick = { dialog?.dismiss() }
            it.actionVipDuiHuan = action
        }
        binding.setViewModel(model)
    }
}
