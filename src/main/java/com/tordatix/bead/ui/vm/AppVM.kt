/*
 * Handles main-screen clicks: opening the purchase, account or rank screens, sending logged-out
 * users to login, and writing the chosen bead mode to ShareVM. The 3D rotation mode is gated:
 * unless BasicUtil.isPure() is true, a purchase dialog is shown instead. That dialog needs the
 * activity supplier set through setActionAct first.
 */
package com.tordatix.bead.ui.vm

import androidx.fragment.app.FragmentActivity
import com.tordatix.base.BaseViewModel
import com.tordatix.base.utils.BasicUtil
import com.tordatix.bead.R
import com.tordatix.bead.constant.BeadMode
import com.tordatix.bead.ui.act.AccountAct
import com.tordatix.bead.ui.act.BuyAct
import com.tordatix.bead.ui.act.RankAct
import com.tordatix.bead.ui.dialog.RotationBuyDialog
import com.tordatix.login.ktx.startLogInAct
import com.tordatix.utils.startAct
import com.tordatix.utils.toast

class AppVM : BaseViewModel() {

    /**
     * Only show3DRotationDialog calls this supplier, and it throws if the supplier was never set.
     */
    private lateinit var actionAct: () -> FragmentActivity

    fun setActionAct(action: () -> FragmentActivity) {
        actionAct = action
    }

    fun clickBuy() {
        startAct(BuyAct::class.java)
    }

    fun clickLoginOrSetting() {
        if (BasicUtil.isLogin()) startAct(AccountAct::class.java)
        else BasicUtil.startLogInAct(bgRes = R.mipmap.ic_fish_bg_0, isFull = true)
    }

    fun clickRank() {
        // Unlike clickLoginOrSetting, this also shows a toast to a logged-out user before opening
        // login.
        if (BasicUtil.isLogin()) startAct(RankAct::class.java)
        else {
            toast("请先登录")
            BasicUtil.startLogInAct(bgRes = R.mipmap.ic_fish_bg_0, isFull = true)
        }
    }

    fun clickBeadMode(mode: Int) {
        // Example: MODE_3D_ROTATION with isPure() false leaves beadMode unchanged, and any other
        // mode is written directly.
        if (mode == BeadMode.MODE_3D_ROTATION && !BasicUtil.isPure()) show3DRotationDialog()
        else ShareVM.beadMode.value = mode
    }

    private fun show3DRotationDialog() {
        // The trailing lambda passed to show calls clickBuy, which opens the purchase screen.
        RotationBuyDialog().show(actionAct()) { clickBuy() }
    }
}
