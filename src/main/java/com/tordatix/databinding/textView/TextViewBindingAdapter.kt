package com.tordatix.databinding.textView

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

object TextViewBindingAdapter {

    /**
     * Appends text to textView in color, clickable: a click calls action(isAgain, isShow), isAgain
     * telling whether this text was clicked before and isShow whether the view is on screen.
     */
    @JvmStatic
    fun append(
        textView: TextView,
        text: String,
        @ColorInt color: Int,
        action: (isAgain: Boolean, isShow: Boolean) -> Unit
    ) {
        val span = SpannableString(text)
        span.setSpan(object : ClickableSpan() {
            private var isClicked = false

            override fun onClick(widget: View) {
                action(isClicked, widget.isShown)
                isClicked = true
            }

            override fun updateDrawState(paint: TextPaint) {
                paint.color = color
                paint.isUnderlineText = false
            }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.append(span)
        // LinkMovementMethod scrolls too, so it can replace a ScrollingMovementMethod.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }
}
