/*
 * A LinearLayout that inflates view_setting_main into itself when constructed and keeps the data
 * binding in the read-only bind property, so callers reach its inner views and variables through
 * bind.
 */
package com.tordatix.bead.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.tordatix.bead.R
import com.tordatix.bead.databinding.ViewSettingMainBinding

class SettingMainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    val bind: ViewSettingMainBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_setting_main,
        this,
        true
    )
}
