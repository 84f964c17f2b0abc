package com.tordatix.ui.view

import android.view.View

object ActionBarAdapter {

    @JvmStatic
    fun setTitle(bar: ActionBar, title: String) {
        bar.titleView.text = title
    }

    @JvmStatic
    fun setTitleColor(bar: ActionBar, color: Int) {
        bar.titleView.setTextColor(color)
    }

    @JvmStatic
    fun setIcon(bar: ActionBar, resId: Int) {
        bar.backView.setImageResource(resId)
    }

    /** back runs when the back icon is clicked; null takes the click away. */
    @JvmStatic
    fun setBack(bar: ActionBar, back: (() -> Unit)?) {
        bar.backView.setOnClickListener(back?.let { View.OnClickListener { _ -> it() } })
    }
}
