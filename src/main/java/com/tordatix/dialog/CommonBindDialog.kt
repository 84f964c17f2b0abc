package com.tordatix.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.tordatix.databinding.view.ViewBindingAdapter

/**
 * A dialog showing layout as binding B. action(binding, dialog) sets it up once it is shown.
 * radius rounds its corners (dp); widthScale and heightScale size it as parts of the screen, a
 * heightScale of 0 leaving its height to the layout.
 */
class CommonBindDialog<B : ViewDataBinding> {
    var layout = 0
    var action: (B, Dialog?) -> Unit = { _, _ -> }
    var radius = 0f
    var widthScale = 0.8f
    var heightScale = 0f
    var canceledOnBackPressed = true
    var canceledOnTouchOutside = true

    private var dialog: Dialog? = null

    val isShowing get() = dialog?.isShowing == true

    fun show(activity: FragmentActivity) {
        val binding = DataBindingUtil.inflate<B>(LayoutInflater.from(activity), layout, null, false)
        binding.lifecycleOwner = activity
        ViewBindingAdapter.radius(binding.root, radius)
        val metrics = activity.resources.displayMetrics
        val dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            setCancelable(canceledOnBackPressed)
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(
                (metrics.widthPixels * widthScale).toInt(),
                if (heightScale > 0) (metrics.heightPixels * heightScale).toInt()
                else ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        this.dialog = dialog
        dialog.show()
        action(binding, dialog)
    }
}

fun <B : ViewDataBinding> bindDialog(block: CommonBindDialog<B>.() -> Unit) =
    CommonBindDialog<B>().apply(block)
