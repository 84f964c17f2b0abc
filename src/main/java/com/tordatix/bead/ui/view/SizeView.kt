/*
 * A LinearLayout that inflates view_size into itself and exposes the data binding as bind, which
 * the SizeViewAdapter binding adapters use to set its size text and detail.
 */
package com.tordatix.bead.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.tordatix.bead.R
import com.tordatix.bead.databinding.ViewSizeBinding

class SizeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    lateinit var bind: ViewSizeBinding

    init {
        // Set in init, so bind is ready before any binding adapter runs.
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_size,
            this,
            true
        )
    }


}
