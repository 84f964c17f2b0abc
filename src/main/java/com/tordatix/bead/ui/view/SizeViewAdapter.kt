/*
 * Binding adapters for SizeView's detail and size text; the size adapter shortens large counts,
 * and the info adapter reuses the size text view as a rounded orange label.
 */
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
        bind.setDetail(into)
    }

    @JvmStatic
    @BindingAdapter("size")
    fun SizeView.setSize(size: Int) {
        // Values above 10000 are shown in units of 10000 with two decimals, so 25600 becomes
        // 2.56w, while 10000 itself stays 10000.
        if (size > 10000) {
            bind.setSize(decimalFormat.format(size / 10000f) + "w")
        } else {
            bind.setSize(size.toString())
        }
    }

    @JvmStatic
    @BindingAdapter("info")
    fun SizeView.setInfo(into: String) {
        bind.setSize(into)

        bind.tvSize.textSize = 12F
        bind.tvSize.setTextColor(Color.WHITE)
        ViewBindingAdapter.radius(bind.tvSize, 8F)
        bind.tvSize.setBackgroundColor(Color.parseColor("#F39F54"))
        bind.tvSize.setPadding(18, 4, 18, 4)
    }
}
