/*
 * Draws up to five concentric white rings that grow from the center and fade as they widen,
 * forming a ripple. A self-reposting task advances a shared offset after each 40 ms delay and
 * invalidates; onDraw uses that offset and the number of rings emitted so far to size and fade
 * each ring.
 */
package com.tordatix.bead.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class RippleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    private val mPaint: Paint = Paint()

    //扩散速度
    private var mSpeed: Float = 0.toFloat()
    //偏移百分比
    private var mOffsetPercent: Float = 0.toFloat()

    // 总的波纹数
    private var mTotalCount: Int = 0

    // 已发出波纹数
    private var mCurrentCount: Int = 0

    init {
        anim()
        mPaint.style = Paint.Style.STROKE//空心画笔
        mPaint.color = Color.WHITE
        mPaint.isAntiAlias = true//抗锯齿
        mPaint.strokeWidth = 6f

        mCurrentCount = 1 //初始发出一条波纹
        mTotalCount = 5
        mSpeed = 160f
    }

    private fun anim() {
        val duration = 16 + 24
        postDelayed({
            // At speed 160 the offset gains 1/160 per tick, so a new ring appears about every 160
            // ticks, roughly 6.4 seconds.
            mOffsetPercent += 1 / mSpeed
            if (mOffsetPercent > 1) {
                if (mCurrentCount < mTotalCount) {
                    //如果已发出波纹未到达总波纹数
                    mCurrentCount++
                }
                mOffsetPercent -= 1
            }
            invalidate()
            anim()
        }, duration.toLong())
    }

    //在onDraw里面画
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        for (i in 1..mCurrentCount) {
            val offsetSize = i + mOffsetPercent - 1
            // Ring i sits at i - 1 plus the offset, out of five steps; at 2.5 it spans half the
            // view with alpha 127.
            mPaint.alpha = (255 * (1 - offsetSize / mTotalCount)).toInt()
            val left = (width - width * offsetSize / mTotalCount) / 2
            val top = (height - height * offsetSize / mTotalCount) / 2
            val right = (width + width * offsetSize / mTotalCount) / 2
            val bottom = (height + height * offsetSize / mTotalCount) / 2
            canvas.drawOval(left, top, right, bottom, mPaint)
        }
    }
}
