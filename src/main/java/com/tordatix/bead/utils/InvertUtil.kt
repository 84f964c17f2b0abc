/*
 * Ticks once per second on the main thread. start stores the end time, and each loop converts it
 * with time2Invert, passes the result to actionInvertTime and schedules the next tick. If the
 * conversion or the callback throws, actionEnd runs instead. release cancels the pending tick.
 */
package com.tordatix.bead.utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.tordatix.utils.time.InvertTimeData
import com.tordatix.utils.time.time2Invert
import javax.security.auth.callback.Callback

object InvertUtil {
    // 需要执行的处理
    var actionInvertTime: ((InvertTimeData) -> Unit)? = null
    var actionEnd: (() -> Unit)? = null
    private val handler: Handler =
        Handler(Looper.getMainLooper(), object : Callback, Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                if (msg.what == LOOP_WHAT) {
                    loop()
                }
                return true
            }
        })

    private var endTime = 0L;
    fun start(endTime: Long) {
        InvertUtil.endTime = endTime
        loop()
    }

    private fun loop() {
        try {
            val invertObj = endTime.time2Invert()
            actionInvertTime?.invoke(invertObj)
            handler.sendMessageDelayed(handler.obtainMessage(LOOP_WHAT), 1000L)
        } catch (e:Throwable){
            actionEnd?.invoke()
        }
    }

    fun release() {
        handler.removeMessages(LOOP_WHAT)
    }

    private const val LOOP_WHAT = 0
}
