/*
 * Opens LoginAct, passing the background resource and the fullscreen flag as extras under
 * LoginAct's own keys.
 */
package com.tordatix.login.ktx

import com.tordatix.base.utils.BasicUtil
import com.tordatix.login.LoginAct
import com.tordatix.utils.startAct

/**
 * 打开登录页，背景 [bgRes]，[isFull] 全屏显示
 */
fun BasicUtil.startLogInAct(bgRes: Int, isFull: Boolean) {
    startAct(LoginAct::class.java) {
        putExtra(LoginAct.KEY_BG, bgRes)
        putExtra(LoginAct.KEY_FULL, isFull)
    }
}
