/*
 * Runs a floating window that shows either a tappable fish image or a bead animation, chosen by
 * the companion TYPE when viewCreate runs. Each mode hides the other view. It ties ShareVM size,
 * alpha and skin values to the visible view through the TypeIs function objects, using this
 * service as the lifecycle owner. On a tap it adds a floating label, increments the shared count,
 * vibrates, plays a sound and runs a short animation.
 */
package com.tordatix.bead.ui.service

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView

import androidx.lifecycle.Observer
import com.airbnb.lottie.RenderMode
import com.tordatix.bead.R
import com.tordatix.bead.constant.SkinType
import com.tordatix.bead.databinding.ServiceWindowsBinding
import com.tordatix.bead.ui.anim.FishAnim
import com.tordatix.bead.ui.vm.ShareVM
import com.tordatix.bead.utils.PlayerUtil
import com.tordatix.bead.utils.VibratorUtil
import com.tordatix.ui.view.suspend.SuspendWindowService

class WindowsService : SuspendWindowService<ServiceWindowsBinding>() {

    private val anim = FishAnim()

    companion object {
        val ID = "WindowsService"

        // 0: fish window, 1: bead window
        var TYPE = SkinType.TYPE_FISH

    }


    override fun viewCreate(binding: ServiceWindowsBinding) {
        // Only the branch taken registers observers and click handlers, so each window wires up
        // just one of the two views.
        when (TYPE) {
            SkinType.TYPE_FISH -> typeIsFish(binding)
            SkinType.TYPE_BEAD -> typeIsBead(binding)
        }
    }

    private fun typeIsBead(binding: ServiceWindowsBinding) {
        binding.lottieBead.visibility = View.VISIBLE
        binding.imgFish.visibility = View.GONE

        // Size and alpha arrive in thousandths; the function objects turn them into scale and
        // alpha on lottieBead.
        ShareVM.suspendWindowsSize.observe(this, Observer(TypeIsBeadSizeFunction(binding)))
        ShareVM.suspendWindowsAlpha.observe(this, Observer(TypeIsBeadAlphaFunction(binding)))
        // Both skin observers are registered; each checks beadMode, so only one of them loads into
        // lottieBead.
        ShareVM.beadSkinIndex.observe(this, Observer(TypeIsBeadModeFunction(binding)))
        ShareVM.beadSkinRotationIndex.observe(this, Observer(TypeIsBeadRotationFunction(binding)))
        binding.lottieBead.setOnClickListener {
            addTextView(binding)
            ShareVM.addCount()
            VibratorUtil.vibrate()
            PlayerUtil.playBead()
            binding.lottieBead.apply {
                // Progress is reset to 0 before playAnimation, so every tap restarts the animation
                // from its first frame, even if an earlier play is still running.
                setRenderMode(RenderMode.HARDWARE)
                progress = 0f
                playAnimation()
            }
        }
    }

    private fun typeIsFish(binding: ServiceWindowsBinding) {
        binding.lottieBead.visibility = View.GONE
        binding.imgFish.visibility = View.VISIBLE

        ShareVM.suspendWindowsSize.observe(this, Observer(TypeIsFishScaleFunction(binding)))
        ShareVM.suspendWindowsAlpha.observe(this, Observer(TypeIsFishAlphaFunction(binding)))

        binding.imgFish.setOnClickListener {
            addTextView(binding)
            ShareVM.addCount()
            VibratorUtil.vibrate()
            PlayerUtil.playFish()
            // Scales to 1.1 over 20 ms, then the end action scales back to 1 over another 20 ms,
            // giving a 40 ms pulse; the shrink starts only after the grow has finished.
            binding.imgFish.animate().scaleX(1.1f).scaleY(1.1f).setInterpolator(AccelerateInterpolator())
                .setDuration(20).withEndAction {
                    binding.imgFish.animate().scaleX(1f).scaleY(1f)
                        .setInterpolator(AccelerateInterpolator()).setDuration(20).start()
                }.start()
        }
        // Each skinIndex value swaps the imgFish image through the fish skin list; an index
        // outside 0 to 27 throws.
        ShareVM.skinIndex.observe(this, Observer(TypeIsFishSkinFunction(binding)))
    }


    /**
     * Every tap adds a new TextView to rootLayout and passes it with rootLayout to anim.flAnim.
     */
    private fun addTextView(binding: ServiceWindowsBinding) {
        // This method never removes the TextView itself; the view and rootLayout are both handed
        // to anim.flAnim.
        val tv = createTv(this)
        binding.rootLayout.addView(tv)
        anim.flAnim(tv, binding.rootLayout)
    }

    private fun createTv(ctx: Context): View {
        return TextView(ctx).apply {
            // The text is read when the tap happens, so each label keeps the showTvInfo value that
            // was current when it was created.
            text = ShareVM.showTvInfo.value
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            textSize = 10f
            setTextColor(Color.parseColor("#DCA550"))
            // Alpha and translationY are set explicitly so that each label starts fully visible
            // and unshifted.
            alpha = 1f
            translationY = 0f
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.service_windows
    }

    override fun getServiceId(): String {
        return ID
    }
}
