/*
 * Lays out its children in code. A horizontal row holds the icon, title and arrow, and a thin line
 * sits below the row in a vertical stack. The child views are public so SettingItemAdapter can set
 * their text, colors and visibility.
 */
package com.tordatix.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tordatix.utils.dp2px

/**
 * A row of a settings list: an icon, the title, an arrow at the end and a line below.
 */
class SettingItem(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val iconView = ImageView(context)

    val titleView = TextView(context).apply { textSize = 15f }

    val rightView = TextView(context).apply {
        text = "›"
        textSize = 20f
        setTextColor(Color.parseColor("#999999"))
    }

    val lineView = View(context).apply { setBackgroundColor(Color.parseColor("#1AFFFFFF")) }

    init {
        orientation = VERTICAL
        val row = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(dp2px(16), 0, dp2px(16), 0)
            addView(iconView, LayoutParams(dp2px(24), dp2px(24)).apply { marginEnd = dp2px(10) })
            // Weight 1 with width 0 gives the title all spare width, which pushes the arrow to the
            // end.
            addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(rightView)
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, dp2px(50)))
        // The divider is 1 px high, not 1 dp.
        addView(lineView, LayoutParams(LayoutParams.MATCH_PARENT, 1))
    }
}
