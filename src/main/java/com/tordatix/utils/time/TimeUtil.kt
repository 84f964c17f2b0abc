/*
 * Formats epoch milliseconds as date and time in the device locale, and splits the time left
 * before an end moment into minutes and seconds.
 */
package com.tordatix.utils.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun time2Format(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(time))

/**
 * 倒计时剩余的分和秒
 */
class InvertTimeData(val minutes: Long, val seconds: Long)

/**
 * 到结束时间（毫秒）还剩多少分秒，不足一秒按一秒算；结束后抛出异常
 */
fun Long.time2Invert(): InvertTimeData {
    val left = this - System.currentTimeMillis()
    check(left > 0) { "倒计时已结束" }
    // Rounds up: 90 500 ms left gives 91 s, so 1 min 31 s.
    val totalSeconds = (left + 999) / 1000
    return InvertTimeData(totalSeconds / 60, totalSeconds % 60)
}
