package com.tordatix.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.tordatix.utils.dp2px

/**
 * A title bar: the back icon at the start and the title in the middle.
 */
class ActionBar(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val backView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER }

    val titleView = TextView(context).apply { textSize = 18f }

    init {
        addView(backView, LayoutParams(dp2px(48), dp2px(48), Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
