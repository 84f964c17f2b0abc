/*
 * Shows a tinted indeterminate spinner in a Dialog and keeps it, so hideDialog can dismiss it and
 * report whether one was open.
 */
package com.tordatix.base.view.dialog

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import com.rainy.base.R

/**
 * 加载中弹窗
 */
class LoadDialog {

    private var dialog: Dialog? = null

    /**
     * 显示 [color] 颜色的加载圈
     */
    fun showDialog(context: FragmentActivity, @ColorInt color: Int) {
        // With no parent given, the layout_ attributes on the XML root are ignored.
        val progress = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null) as ProgressBar
        progress.indeterminateTintList = ColorStateList.valueOf(color)
        dialog = Dialog(context).apply {
            setContentView(progress)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    /** 关闭弹窗，返回它是否在显示 */
    fun hideDialog(): Boolean {
        // True whenever showDialog ran since the last hide, even if the back key already closed
        // the dialog.
        val shown = dialog != null
        dialog?.dismiss()
        dialog = null
        return shown
    }
}
