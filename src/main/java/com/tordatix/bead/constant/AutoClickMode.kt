/*
 * Int auto-click mode codes: named constants for the values 2, 3 and 4.
 */
package com.tordatix.bead.constant

// 连点模式
class AutoClickMode {
    companion object {
        const val MODE_COUNT = 3
        const val MODE_FOREVER = 2
        const val MODE_INVERT = 4
    }
}
