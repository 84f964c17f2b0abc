/*
 * Data-binding adapters that let layout XML set a RankView's avatar, rank, name and count through
 * its bind; each XML attribute maps to one extension function.
 */
package com.tordatix.bead.ui.view

import androidx.databinding.BindingAdapter
import com.tordatix.bead.R
import com.tordatix.databinding.imageView.ImageViewBindingAdapter

object RankViewAdapter {

    @JvmStatic
    @BindingAdapter("user_img")
    fun RankView.setImg(img: String) {
        ImageViewBindingAdapter.loadCircleImage(bind.imgHead, img)
    }

    @JvmStatic
    @BindingAdapter("no")
    fun RankView.setDetail(no: Int) {
        // Ranks 1 to 3 each get a matching title and badge image; any other value leaves the title
        // and badge as they were before.
        when (no) {
            1 -> {
                bind.setTitle(R.mipmap.ic_no_title_1)
                bind.setBadge(R.mipmap.ic_no_1)
            }
            2 -> {
                bind.setTitle(R.mipmap.ic_no_title_2)
                bind.setBadge(R.mipmap.ic_no_2)
            }
            3 -> {
                bind.setTitle(R.mipmap.ic_no_title_3)
                bind.setBadge(R.mipmap.ic_no_3)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("user_name")
    fun RankView.setName(name: String) {
        bind.setName(name)
    }

    @JvmStatic
    @BindingAdapter("user_count")
    fun RankView.setCount(count: String) {
        bind.setCount(count)
    }
}
