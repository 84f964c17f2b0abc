package com.tordatix.databinding.imageView

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.rainy.base.R

object ImageViewBindingAdapter {

    @JvmStatic
    fun setSrc(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    /** Loads url cropped to a circle, showing placeholder meanwhile and error when it fails. */
    @JvmStatic
    fun loadCircleImage(
        view: ImageView,
        url: String?,
        placeholder: Int = R.mipmap.ic_me_def_head,
        error: Int = placeholder
    ) {
        Glide.with(view).load(url).circleCrop().placeholder(placeholder).error(error).into(view)
    }
}
