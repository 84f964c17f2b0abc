/*
 * The page observes ShareVM for today's count and for the mode and skin values, and reloads the
 * display only when the mode and its skin index change. In 2D mode the bead RecyclerView shows,
 * and BeadRyUtil turns each swipe into a smooth scroll of one bead. In the 3D modes the Lottie
 * view shows, and a click replays it. Both gestures end in clickBead, which adds to the count,
 * vibrates, plays the bead sound and, when enabled, floats a text over the fl layer.
 */
package com.tordatix.bead.ui.fg

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.tordatix.bead.R
import com.tordatix.bead.constant.BeadMode
import com.tordatix.bead.ui.anim.FishAnim
import com.tordatix.bead.ui.anim.FishViewFactory
import com.tordatix.bead.ui.vm.ShareVM
import com.tordatix.bead.utils.BeadRyUtil
import com.tordatix.bead.utils.BeadUtil
import com.tordatix.bead.utils.PlayerUtil
import com.tordatix.bead.utils.VibratorUtil

/**
 * 念珠：平面模式是一串可拨动的珠子（上下滑动拨一颗，点一下也拨一颗），立体模式是 Lottie 动画，点一下播一次。
 * 每拨一次功德 +1。
 */
class BeadFg : Fragment(R.layout.fg_bead) {
    private val beadRyUtil = BeadRyUtil()
    private val anim = FishAnim()

    // 已加载的 "模式:皮肤"，同样的不重复加载
    private var loaded = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = ViewCompat.requireViewById<RecyclerView>(view, R.id.recyclerView)
        val lottie = ViewCompat.requireViewById<LottieAnimationView>(view, R.id.lottie_animation)
        val flAnim = ViewCompat.requireViewById<FrameLayout>(view, R.id.fl)
        val tvCount = ViewCompat.requireViewById<TextView>(view, R.id.tv_count)
        // Reset on each new view, so the first observer callback loads into the freshly inflated
        // views even when mode and skin are unchanged.
        loaded = ""
        ShareVM.countTodayInfo.observe(viewLifecycleOwner) {
            tvCount.text = "功德:$it"
        }
        // All three observers call load, which reads the current values itself; the loaded key
        // turns the repeated calls on start into no-ops.
        ShareVM.beadMode.observe(viewLifecycleOwner) { load(recyclerView, lottie) }
        ShareVM.beadSkinIndex.observe(viewLifecycleOwner) { load(recyclerView, lottie) }
        ShareVM.beadSkinRotationIndex.observe(viewLifecycleOwner) { load(recyclerView, lottie) }

        // A down move scrolls one way and any other type the other way; both count as a click. The
        // second lambda ignores its arguments.
        beadRyUtil.setTouch(recyclerView, { type ->
            if (type == BeadRyUtil.MOVE_TYPE_DOWN) {
                beadRyUtil.smoothScrollToPositionDown(recyclerView)
            } else {
                beadRyUtil.smoothScrollToPositionUp(recyclerView)
            }
            clickBead(flAnim)
        }) { _, _ -> }
        lottie.setOnClickListener {
            // Rewinding to 0 makes each click replay the whole animation, even while the last one
            // is still running.
            lottie.progress = 0f
            lottie.playAnimation()
            clickBead(flAnim)
        }
    }

    private fun load(recyclerView: RecyclerView, lottie: LottieAnimationView) {
        // All three LiveData values must be set here, or the !! throws.
        val mode = ShareVM.beadMode.value!!
        // The rotating 3D mode reads its own skin index, and the other two modes read
        // beadSkinIndex. So in rotation mode a change to beadSkinIndex produces the same key and
        // reloads nothing.
        val index = if (mode == BeadMode.MODE_3D_ROTATION) {
            ShareVM.beadSkinRotationIndex.value!!
        } else {
            ShareVM.beadSkinIndex.value!!
        }
        if (loaded == "$mode:$index") return
        loaded = "$mode:$index"
        recyclerView.visibility = if (mode == BeadMode.MODE_2D) View.VISIBLE else View.GONE
        lottie.visibility = if (mode == BeadMode.MODE_2D) View.GONE else View.VISIBLE
        when (mode) {
            BeadMode.MODE_2D -> beadRyUtil.setAdapter(recyclerView, requireContext(), index)
            BeadMode.MODE_3D -> BeadUtil.load3D(index, lottie)
            BeadMode.MODE_3D_ROTATION -> BeadUtil.load3DRotation(index, lottie)
        }
    }

    private fun clickBead(flAnim: FrameLayout) {
        ShareVM.addCount()
        VibratorUtil.vibrate()
        PlayerUtil.playBead()
        // Null counts as off; only true floats the text.
        if (ShareVM.isTvShow.value == true) {
            val tv = FishViewFactory.createTv(requireContext())
            flAnim.addView(tv)
            anim.flAnim(tv, flAnim)
        }
    }
}
