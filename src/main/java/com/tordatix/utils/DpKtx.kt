/*
 * Receiver form of dp2px, so 16.dp2px() reads as a unit.
 */
package com.tordatix.utils

fun Int.dp2px(): Int = dp2px(this)
