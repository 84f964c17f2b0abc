/*
 * Sets up the bead list in a RecyclerView starting at position Int.MAX_VALUE / 2, and turns
 * touches on a view into click, up and down gestures. setAdapter wires the layout manager, a fling
 * cap, the adapter and a scroll listener that records the first and last visible positions; the
 * two smoothScroll methods step one past those recorded positions. setTouch keeps the finger-down
 * position in instance fields shared by every view passed to it on the same instance.
 */
package com.tordatix.bead.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.bead.ui.adapter.BeadAdapter
import com.tordatix.bead.ui.adapter.ScrollLinearLayoutManager
import com.tordatix.bead.ui.anim.FishViewFactory
import com.tordatix.log.KLog

class BeadRyUtil {
    companion object{
        //bead 中定义的操作
        const val MOVE_TYPE_CLICK = 0
        const val MOVE_TYPE_UP = 1
        const val MOVE_TYPE_DOWN = 2
    }


    //记录手指按下时的屏幕坐标
    private var x: Int = 0
    private var y: Int = 0
    private var lastClickTime:Long = 0


    /**
     * Records both the first and the last visible positions, not only the last; with a layout
     * manager that is not a LinearLayoutManager the stored values stay as they were.
     */
    private fun findLastVisibleItemPosition(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val firstPosition = layoutManager.findFirstVisibleItemPosition()
            val lastPosition = layoutManager.findLastVisibleItemPosition()

            KLog.i("当前显示的index:first:$firstPosition last:$lastPosition")
            lastVisibleIndex = lastPosition
            firstVisibleIndex = firstPosition
        }
    }

    //记录当前显示的首尾item
    private var lastVisibleIndex = 0
    private var firstVisibleIndex = 0

    private fun getShowIndex(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Positions are read when scrolling stops or a drag starts, so the step scrolls
                // start from where the list came to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    findLastVisibleItemPosition(recyclerView)
                }
            }
        })
    }


    /**
     * Reflection writes RecyclerView's private mMaxFlingVelocity field; if that fails, the error
     * is only printed and the default limit stays.
     */
    private fun setMaxFlingVelocity(recyclerView: RecyclerView, velocity: Int) {
        try {
            val field = recyclerView.javaClass.getDeclaredField("mMaxFlingVelocity")
            field.isAccessible = true
            field.set(recyclerView, velocity)
        } catch (e:Exception) {
            e.printStackTrace()
        }

    }
    fun setAdapter(recyclerView: RecyclerView, context: Context, index: Int){
        recyclerView.layoutManager = ScrollLinearLayoutManager(context)
        // Fling velocity is measured in pixels per second, so a cap of 100 makes flings move only
        // slowly.
        setMaxFlingVelocity(recyclerView, 100)
        recyclerView.adapter = BeadAdapter(context, FishViewFactory.getBead(index))
        getShowIndex(recyclerView)
        // The posted block runs after this method returns, so the scrollToPosition below has
        // already been requested when the positions are first read.
        recyclerView.post {
            findLastVisibleItemPosition(recyclerView)
        } // 第一次进入获取下当前显示的index
        recyclerView.scrollToPosition(Int.MAX_VALUE / 2);
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setTouch(view:View, actionMove:(type:Int)->Unit, touchXY:(x:Float,y:Float)->Unit){
        view.setOnTouchListener { v, event ->
            when(event.action){
                MotionEvent.ACTION_DOWN ->{
                    //记录按下位置
                    x = event.rawX.toInt()
                    y = event.rawY.toInt()
                }
                // The vertical gap between the down and up points picks the gesture: down at y=500
                // and up at y=250 gives 250 > 200 and sends MOVE_TYPE_UP; a gap of 200 or less in
                // either direction counts as a click.
                MotionEvent.ACTION_UP -> {
                    val upX = event.rawX.toInt()
                    val upY = event.rawY.toInt()

                    // touchXY gets view-relative coordinates on every ACTION_UP and is called a
                    // second time before a click is reported.
                    touchXY(event.x, event.y)

                    when{
                        upY - y > 200 -> {
                            actionMove(MOVE_TYPE_DOWN)
                        }
                        y - upY > 200 -> {
                            actionMove(MOVE_TYPE_UP)
                        }
                        else ->{

                            //500ms 内的重复点击忽略
                            if(System.currentTimeMillis() - lastClickTime > 500) {
                                lastClickTime = System.currentTimeMillis()
                                touchXY(event.x,event.y)
                                actionMove(MOVE_TYPE_CLICK)
                            }

                        }
                    }

                }
            }
            // Returning true consumes every event, so the view gets no other touch handling such
            // as its own click listener.
            return@setOnTouchListener  true
        }
    }

    //滚动到首个可见项的前一项
    fun smoothScrollToPositionDown(recyclerView:RecyclerView){
        // Decrements first: from 5 it scrolls to 4; from 0 it becomes -1 and returns without
        // scrolling, and the value stays there until the scroll listener records new positions.
        firstVisibleIndex--
        if(firstVisibleIndex < 0){
            return
        }
        KLog.i("滚动 down index:$firstVisibleIndex")
        // runCatching drops any exception thrown by the scroll call.
        runCatching {
            recyclerView.smoothScrollToPosition(firstVisibleIndex)
        }
    }

    //滚动到末个可见项的后一项
    fun smoothScrollToPositionUp(recyclerView:RecyclerView){
        // Increments first, so with 7 as the last visible position it scrolls to 8; repeated calls
        // keep stepping until the listener records fresh positions.
        lastVisibleIndex++
        KLog.i("滚动 up index:$lastVisibleIndex")

        if(lastVisibleIndex < 0){
            return
        }

        runCatching {
            recyclerView.smoothScrollToPosition(lastVisibleIndex)
        }
    }


}
