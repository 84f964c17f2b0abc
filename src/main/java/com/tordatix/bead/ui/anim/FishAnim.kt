/*
 * Two ViewPropertyAnimator effects: a rising fade that removes its view when done, and a short
 * scale pulse.
 */
package com.tordatix.bead.ui.anim

import android.view.View
import android.view.ViewGroup

class FishAnim {
    /**
     * 飘字：向上飘三分之一个 parent 的高度并淡出，结束后从它自己的父布局移除
     */
    fun flAnim(view: View, parent: ViewGroup) {
        // At a parent height of 900 px the view rises 300 px over one second; the end action
        // requires the view to still have a ViewGroup parent.
        view.animate().translationY(-parent.height / 3f).alpha(0f).setDuration(1000)
            .withEndAction {
                (view.parent as ViewGroup).removeView(view)
            }.start()
    }

    /**
     * 敲击时放大到 1.1 再回到原样
     */
    fun animScale(view: View) {
        view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(50).withEndAction {
            // The shrink back starts only when the 50 ms grow ends, so one pulse takes about 100
            // ms.
            view.animate().scaleX(1f).scaleY(1f).setDuration(50).start()
        }.start()
    }
}
