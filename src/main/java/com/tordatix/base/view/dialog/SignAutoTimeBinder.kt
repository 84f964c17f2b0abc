/*
 * Dialog action written as a Function2 over the binding and the dialog; its OK button dismisses
 * the dialog and then runs action.
 */
package com.tordatix.base.view.dialog

import android.app.Dialog
import com.rainy.base.databinding.DialogSignAutoTimeBinding
import com.tordatix.databinding.view.setOnClickAnim

class SignAutoTimeBinder(private val action: () -> Unit) :
    Function2<DialogSignAutoTimeBinding, Dialog?, Unit> {
    override fun invoke(binding: DialogSignAutoTimeBinding, dialog: Dialog?) {
        binding.signAutoOk.setOnClickAnim {
            dialog?.dismiss()
            action()
        }
    }
}
