/*
 * A vertical LinearLayoutManager whose smooth scroll uses a LinearSmoothScroller with a fixed
 * per-pixel speed, aimed at the requested position.
 */
package com.tordatix.bead.ui.adapter

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 念珠串：竖直排列，平滑滚动比默认慢，拨一颗珠子看得见它走
 */
class ScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Milliseconds per pixel, four times the library default of 25 / densityDpi: at
                // 480 dpi a 200 px bead takes about 42 ms.
                return 100f / displayMetrics.densityDpi
            }
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
