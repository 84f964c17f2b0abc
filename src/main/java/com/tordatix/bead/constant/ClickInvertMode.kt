/*
 * Countdown click options whose values equal the numbers in their names: 5, 15 and 30.
 */
package com.tordatix.bead.constant

// 倒计时点击
class ClickInvertMode {
    companion object {
        const val MODE_5 = 5
        const val MODE_15 = 15
        const val MODE_30 = 30
    }
}
