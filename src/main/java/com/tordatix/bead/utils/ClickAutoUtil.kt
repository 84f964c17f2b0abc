/*
 * Repeats a click action on the main thread by posting delayed messages to itself. Each handled
 * message invokes clickAction and reposts the same kind after ShareVM.clickInvertTime
 * milliseconds, or 1000 when that is unset. There are three kinds: endless, limited by
 * ShareVM.stopSize, and stopped when isInvertStop is set. removeLoop clears the action, the flag,
 * the counter and all pending messages, so the next run starts clean.
 */
package com.tordatix.bead.utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.tordatix.bead.constant.AutoClickMode
import com.tordatix.bead.ui.vm.ShareVM

object ClickAutoUtil : Handler.Callback {
    private val handler = Handler(Looper.getMainLooper(), this)
    //正常一直
    private const val LOOP_WHAT: Int = 0
    //正常次数
    private const val LOOP_WHAT_SIZE: Int = 1
    //超时
    private const val LOOP_WHA_TIME_OUT: Int = 3

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            LOOP_WHAT -> loopClick()
            LOOP_WHAT_SIZE -> loopClickWithSize()
            LOOP_WHA_TIME_OUT -> loopClickTimeOut()
        }
        return true
    }

    fun loopClick() {
        clickAction?.invoke()
        handler.sendMessageDelayed(
            handler.obtainMessage(LOOP_WHAT),
            (ShareVM.clickInvertTime.value ?: 1000).toLong()
        )
    }

    fun loopClickTimeOut() {
        // This is checked before clicking, so setting isInvertStop ends the run on the next tick
        // with no extra click and returns the shared state to FOREVER mode.
        if (isInvertStop) {
            removeLoop()
            ShareVM.isAutoClick.value = false
            ShareVM.clickAutoMode.value = AutoClickMode.MODE_FOREVER
            return
        }
        clickAction?.invoke()
        handler.sendMessageDelayed(
            handler.obtainMessage(LOOP_WHA_TIME_OUT),
            (ShareVM.clickInvertTime.value ?: 1000).toLong()
        )
    }

    private var clickSize = 0
    fun loopClickWithSize() {
        // An empty or null stop size gives a limit of 0, which ends the run before any click. With
        // "3", three ticks click and the fourth stops the run. Non-numeric text makes toInt throw.
        if ((clickSize >= ((if (TextUtils.isEmpty(ShareVM.stopSize.value)) "0" else ShareVM.stopSize.value) ?: "100").toInt())) {
            removeLoop()
            ShareVM.isAutoClick.value = false
            ShareVM.clickAutoMode.value = AutoClickMode.MODE_FOREVER
            return
        }
        clickSize++
        clickAction?.invoke()
        handler.sendMessageDelayed(
            handler.obtainMessage(LOOP_WHAT_SIZE),
            (ShareVM.clickInvertTime.value ?: 1000).toLong()
        )
    }

    fun removeLoop() {
        clickAction = null
        isInvertStop = false
        clickSize = 0
        handler.removeMessages(LOOP_WHAT)
        handler.removeMessages(LOOP_WHAT_SIZE)
        handler.removeMessages(LOOP_WHA_TIME_OUT)
    }

    var clickAction: (() -> Unit)? = null
    var isInvertStop = false
}
