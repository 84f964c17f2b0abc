package com.tordatix.bead.ui.vm

import androidx.fragment.app.FragmentActivity
import com.tordatix.base.BaseViewModel
import com.tordatix.dialog.bindDialog

/**
 * The account page: sign out (type 0) or delete the account (type 1), each asked in dialog_exit.
 */
class AccountVM : BaseViewModel() {

    /** The account page, set by AccountAct. */
    lateinit var actionAct: () -> FragmentActivity

    val back: () -> Unit = { actionBack() }

    fun clickExit(type: Int) {
        bindDialog(ExitDialogSetup(type, this)).show(actionAct())
    }

    fun actionBack() {
        actionAct().finish()
    }
}
