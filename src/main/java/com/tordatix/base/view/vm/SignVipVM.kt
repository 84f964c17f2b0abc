package com.tordatix.base.view.vm

import androidx.fragment.app.FragmentActivity

/**
 * The model of the sign-in VIP dialog: the activity it shows on, closing it, and the exchange of
 * points for VIP.
 */
class SignVipVM {
    lateinit var actionAct: () -> FragmentActivity
    lateinit var actionClick: () -> Unit
    lateinit var actionVipDuiHuan: () -> Unit
}
