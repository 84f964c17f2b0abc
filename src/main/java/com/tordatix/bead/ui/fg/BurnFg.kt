/*
 * Shows the incense image for ShareVM.burnSkinIndex and today's count. A tap on the image goes
 * through FishVM.clickFish, which updates the count, vibration and sound before it calls the
 * action set here.
 */
package com.tordatix.bead.ui.fg

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.tordatix.bead.R
import com.tordatix.bead.ui.anim.FishAnim
import com.tordatix.bead.ui.anim.FishViewFactory
import com.tordatix.bead.ui.vm.FishVM
import com.tordatix.bead.ui.vm.ShareVM

/**
 * 烧香：显示当前香的皮肤，点一下功德 +1，和敲木鱼一样有振动、敲击声和飘字
 */
class BurnFg : Fragment(R.layout.fg_burn) {
    /**
     * Created with the fragment rather than through ViewModelProvider; its action is replaced each
     * time the view is created.
     */
    private val fishVM = FishVM()
    private val anim = FishAnim()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val img = ViewCompat.requireViewById<ImageView>(view, R.id.img)
        val flAnim = ViewCompat.requireViewById<FrameLayout>(view, R.id.fl)
        val tvCount = ViewCompat.requireViewById<TextView>(view, R.id.tv_count)
        ShareVM.countTodayInfo.observe(viewLifecycleOwner) {
            tvCount.text = "功德:$it"
        }
        ShareVM.burnSkinIndex.observe(viewLifecycleOwner) {
            img.setImageResource(FishViewFactory.getBurn(it))
        }
        // The floating text appears only when isTvShow is true, while the scale pulse runs on
        // every tap.
        fishVM.setActionClick {
            if (ShareVM.isTvShow.value == true) {
                val tv = FishViewFactory.createTv(requireContext())
                flAnim.addView(tv)
                anim.flAnim(tv, flAnim)
            }
            anim.animScale(img)
        }
        img.setOnClickListener { fishVM.clickFish() }
    }
}
