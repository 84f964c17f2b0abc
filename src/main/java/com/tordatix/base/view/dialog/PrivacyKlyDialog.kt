/*
 * Shows a privacy consent dialog that cannot be cancelled, and passes the user's choice back to
 * the caller through callbacks. show builds the dialog with bindDialog, and its action block fills
 * the message through appendInfo and wires the two buttons. appendInfo alternates plain
 * TextView.append calls with TextViewBindingAdapter.append for the coloured link phrases, so the
 * order of the calls is the order the sentence reads.
 */
package com.tordatix.base.view.dialog

import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import androidx.fragment.app.FragmentActivity
import com.rainy.base.R
import com.rainy.base.databinding.DialogPrivacyKlyBinding
import com.tordatix.base.utils.BasicUtil
import com.tordatix.databinding.textView.TextViewBindingAdapter
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.dialog.bindDialog
import com.tordatix.utils.getAppName

//隐私协议弹窗：同意 或 拒绝

class PrivacyKlyDialog {


    /**
     * Each call to show overwrites this with the activity it was given.
     */
    private var context: FragmentActivity? = null

    //追加隐私协议描述信息
    fun appendInfo(binding: DialogPrivacyKlyBinding) {
        binding.privacyMsg.let { tvPrivacyMsg ->
            //真正加载文本内容
            tvPrivacyMsg.movementMethod = ScrollingMovementMethod.getInstance()
            tvPrivacyMsg.append("欢迎您使用${getAppName()}！\n\n为了保护您的个人信息安全，我们将依据《")
            // Each link phrase takes the same colour and a callback whose two Boolean arguments
            // are ignored; this one opens the privacy page and the next opens the agreement page.
            TextViewBindingAdapter.append(
                tvPrivacyMsg,
                "隐私政策",
                Color.parseColor("#E38134"),
                fun(isAgain: Boolean, isShow: Boolean) {
                    BasicUtil.startPrivacy()
                })
            tvPrivacyMsg.append("》和《")
            TextViewBindingAdapter.append(
                tvPrivacyMsg,
                "用户协议",
                Color.parseColor("#E38134"),
                fun(isAgain: Boolean, isShow: Boolean) {
                    BasicUtil.startAgreement()
                })
            tvPrivacyMsg.append("》来帮助您了解:我们如何收集个人信息如何使用及存储个人信息，以及您享有的相关权利。在您使用${getAppName()}的服务前，请务必仔细阅读《")
            TextViewBindingAdapter.append(
                tvPrivacyMsg,
                "隐私政策",
                Color.parseColor("#E38134"),
                fun(isAgain: Boolean, isShow: Boolean) {
                    BasicUtil.startPrivacy()
                })
            tvPrivacyMsg.append("》和《")
            TextViewBindingAdapter.append(
                tvPrivacyMsg,
                "用户协议",
                Color.parseColor("#E38134"),
                fun(isAgain: Boolean, isShow: Boolean) {
                    BasicUtil.startAgreement()
                })
            tvPrivacyMsg.append("》以了解详细内容如果您同意，请点击“同意并继续”开始使用我们的服务。")
        }
    }



    /**
     * agree runs after the agree button is tapped and refresh after the refuse button; neither is
     * called any other way.
     */
    fun show(context: FragmentActivity, agree: () -> (Unit), refresh: () -> (Unit)) {
        this.context = context
        bindDialog<DialogPrivacyKlyBinding> {
            // With back-press and outside-touch cancelling both off, only the two buttons can
            // close the dialog.
            canceledOnBackPressed = false
            canceledOnTouchOutside = false
            widthScale = 0.80f
            radius = 10f
            layout = R.layout.dialog_privacy_kly
            action = { binding, dialog ->
                appendInfo(binding)

                binding.privacyAgree.setOnClickAnim {
                    // The dialog is dismissed before the callback, so the callback runs with the
                    // dialog already closing.
                    dialog?.dismiss()
                    agree()
                }
                binding.privacyRefuse.setOnClickAnim {
                    dialog?.dismiss()
                    refresh()
                }
            }
        }.show(context)
    }

}
