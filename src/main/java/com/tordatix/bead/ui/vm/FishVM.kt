/*
 * Handles one strike: the count, vibration and sound run in that order, and then the page's action
 * runs. That action does nothing until setActionClick replaces it.
 */
package com.tordatix.bead.ui.vm

import com.tordatix.base.BaseViewModel
import com.tordatix.bead.utils.PlayerUtil
import com.tordatix.bead.utils.VibratorUtil

/**
 * 敲一下：功德 +1、振动、敲击声，然后交给页面做动画
 */
class FishVM : BaseViewModel() {
    private var actionClick: () -> Unit = {}

    fun setActionClick(action: () -> Unit) {
        actionClick = action
    }

    fun clickFish() {
        ShareVM.addCount()
        VibratorUtil.vibrate()
        PlayerUtil.playFish()
        actionClick()
    }

    //自动敲击，和手点一样
    fun clickFishAuto() {
        clickFish()
    }
}
