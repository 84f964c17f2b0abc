/*
 * Turns the custom page's controls into ShareVM values and keeps no state beyond type. The
 * seek-bar handlers map a zero-based progress to a value in steps of 100.
 */
package com.tordatix.bead.ui.vm

import androidx.lifecycle.MutableLiveData
import com.tordatix.base.BaseViewModel

/**
 * 自定义页（抽屉）：敲击方式、停止方式、飘字、振动和悬浮窗，都写进 ShareVM
 */
class CustomVM : BaseViewModel() {
    // 0 木鱼，1 念珠，2 烧香
    val type = MutableLiveData<Int>()

    //手动 / 自动
    fun clickAuto(isAuto: Boolean) {
        ShareVM.isAutoClick.value = isAuto
    }

    // 2 一直敲，3 敲够次数停止，4 定时停止
    fun clickAutoMode(mode: Int) {
        ShareVM.clickAutoMode.value = mode
    }

    // 5/15/30 分钟
    fun clickInvertMode(minutes: Int) {
        ShareVM.clickInvertMode.value = minutes
    }

    // 拖动条 0~29 对应间隔 0.1~3 秒
    fun changeInvertTime(progress: Int) {
        // Progress 0 gives 100 ms and 29 gives 3000 ms, so within that range the interval is never
        // 0.
        ShareVM.clickInvertTime.value = (progress + 1) * 100
    }

    // 拖动条 0~9 对应悬浮窗大小、不透明度 100~1000（千分比）
    fun changeWindowsSize(progress: Int) {
        // Progress 0 gives 100 and 9 gives 1000; the alpha handler below uses the same mapping.
        ShareVM.suspendWindowsSize.value = (progress + 1) * 100
    }

    fun changeWindowsAlpha(progress: Int) {
        ShareVM.suspendWindowsAlpha.value = (progress + 1) * 100
    }

    fun changeStopSize(size: String) {
        ShareVM.stopSize.value = size
    }

    fun changeTvInfo(info: String) {
        ShareVM.showTvInfo.value = info
    }

    fun switchTvShow(isShow: Boolean) {
        ShareVM.isTvShow.value = isShow
    }

    fun switchVibrate(isVibrate: Boolean) {
        ShareVM.isVibrate.value = isVibrate
    }

    fun switchSuspendedWindow(isOpen: Boolean) {
        ShareVM.isSuspendedWindow.value = isOpen
    }
}
