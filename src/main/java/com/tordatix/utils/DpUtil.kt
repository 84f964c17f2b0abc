/*
 * Scales dp by screen density, adding 0.5 to round: 10 dp at density 1.5 gives 15.
 */
package com.tordatix.utils

fun dp2px(dp: Int): Int = (dp * Utils.app.resources.displayMetrics.density + 0.5f).toInt()
