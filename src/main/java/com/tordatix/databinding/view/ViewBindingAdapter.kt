package com.tordatix.databinding.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Outline
import android.os.SystemClock
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Binding adapters for any view. The width helpers are member extensions (MainAct imports them);
 * the others take the view as their first argument.
 */
object ViewBindingAdapter {

    private const val ANIMATION_TIME = 300L

    private const val CLICK_INTERVAL = 500

    @JvmStatic
    fun gone(view: View, isGone: Boolean) {
        view.visibility = if (isGone) View.GONE else View.VISIBLE
    }

    /** Rounds the corners by radius dp and clips the content to them. */
    @JvmStatic
    fun radius(view: View, radius: Float) {
        val radiusPx = radius * view.resources.displayMetrics.density
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radiusPx)
            }
        }
        view.clipToOutline = true
    }

    /** A click within time ms (500 when null) of the last one passed on is dropped. */
    @JvmStatic
    fun throttleClick(view: View, listener: View.OnClickListener, time: Int?) {
        val interval = time ?: CLICK_INTERVAL
        var nextClickTime = 0L
        view.setOnClickListener {
            val now = SystemClock.uptimeMillis()
            if (now >= nextClickTime) {
                nextClickTime = now + interval
                listener.onClick(it)
            }
        }
    }

    /** A click that also pulses the view. */
    @JvmStatic
    fun setOnClickAnim(view: View, listener: View.OnClickListener) {
        view.setOnClickListener {
            it.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).withEndAction {
                it.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
            }.start()
            listener.onClick(it)
        }
    }

    fun View.goneAlphaAnimation() {
        animate().alpha(0f).setDuration(ANIMATION_TIME).withEndAction { visibility = View.GONE }.start()
    }

    fun View.visibleAlphaAnimation() {
        visibility = View.VISIBLE
        alpha = 0f
        animate().alpha(1f).setDuration(ANIMATION_TIME).start()
    }

    fun View.goneAlphaWidthWidthAnimation() = sizeAnimation(this, true, 0)

    fun View.visibleAlphaWithWidthAnimation(width: Int) = sizeAnimation(this, true, width)

    @JvmStatic
    fun visibleAlphaWithHeightAnimation(view: View, height: Int) = sizeAnimation(view, false, height)

    @JvmStatic
    fun goneAlphaWithHeightAnimation(view: View) = sizeAnimation(view, false, 0)

    /**
     * Fades the view in while its width (or height) grows to size px, or, for size 0, fades it
     * out while it shrinks and then hides it. A hidden view grows from 0 and a shown one goes on
     * from its current size and alpha.
     */
    private fun sizeAnimation(view: View, isWidth: Boolean, size: Int) {
        val isShow = size > 0
        val isGone = view.visibility == View.GONE
        if (!isShow && isGone) return
        val from = if (isGone) 0 else if (isWidth) view.width else view.height
        val fromAlpha = if (isGone) 0f else view.alpha
        val toAlpha = if (isShow) 1f else 0f
        view.visibility = View.VISIBLE
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_TIME
            addUpdateListener {
                val fraction = it.animatedFraction
                val params = view.layoutParams
                val current = (from + (size - from) * fraction).toInt()
                if (isWidth) params.width = current else params.height = current
                view.layoutParams = params
                view.alpha = fromAlpha + (toAlpha - fromAlpha) * fraction
            }
            if (!isShow) addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                }
            })
            start()
        }
    }
}
