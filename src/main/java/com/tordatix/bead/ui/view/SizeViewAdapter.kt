package com.tordatix.bead.ui.view

import android.graphics.Color
import androidx.databinding.BindingAdapter
import com.tordatix.databinding.view.ViewBindingAdapter
import java.text.DecimalFormat

object SizeViewAdapter {

    private var decimalFormat = DecimalFormat("0.00")

    @JvmStatic
    @BindingAdapter("detail")
    fun SizeView.setDetail(into: String) {
        bind.o(into)
    }

    @JvmStatic
    @BindingAdapter("size")
    fun SizeView.setSize(size: Int) {
        // Only above 10000 shows units of ten thousand with two decimals, e.g. 123456 shows
        // "12.35w".
        if (size > 10000) {
            bind.p(decimalFormat.format(size / 10000f) + "w")
        } else {
            bind.p(size.toString())
        }
    }

    @JvmStatic
    @BindingAdapter("info")
    fun SizeView.setInfo(into: String) {
        // Writes the same field as size, so whichever adapter runs last wins.
        bind.p(into)

        bind.n.textSize = 12F
        bind.n.setTextColor(Color.WHITE)
        ViewBindingAdapter.radius(bind.n, 8F)
        bind.n.setBackgroundColor(Color.parseColor("#F39F54"))
        // Padding values are pixels, not dp.
        bind.n.setPadding(18, 4, 18, 4)
    }
}
