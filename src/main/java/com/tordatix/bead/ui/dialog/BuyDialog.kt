/*
 * Shows a rounded unlock dialog at 70% of the screen width that offers a purchase or an unlock
 * path. BasicUtil.isFreeWithGood decides which unlock path appears. In both cases, the buy button
 * calls actionBuy and then closes the dialog.
 */
package com.tordatix.bead.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.GoodUtil
import com.tordatix.bead.R
import com.tordatix.bead.databinding.DialogBuyBinding
import com.tordatix.bead.utils.AdSkinUtil
import com.tordatix.dialog.bindDialog
import com.tordatix.utils.toast

class BuyDialog {
    fun showDialog(act: FragmentActivity, size: Int, actionBuy: () -> Unit, actionAd: () -> Unit) {
        bindDialog<DialogBuyBinding> {
            layout = R.layout.dialog_buy
            radius = 20f
            widthScale = 0.7f
            action = { binding, dialog ->
                if (BasicUtil.isFreeWithGood) {
                    binding.tvTitle.setText("好评解锁")
                    binding.tvAd.setText("立即解锁")
                    binding.tvAd.setOnClickListener {
                        // GoodUtil is added as an observer of the activity's lifecycle. Its
                        // callback shows a toast, calls adOpen for the current selection and
                        // closes the dialog.
                        val goodUtil = GoodUtil {
                            toast("解锁成功")
                            // The range is inclusive, so adOpen runs maxAdSize + 1 times. For
                            // example, it makes 4 calls when maxAdSize is 3.
                            for (i in 0..AdSkinUtil.maxAdSize) {
                                AdSkinUtil.adOpen(
                                    AdSkinUtil.currentSelectType,
                                    AdSkinUtil.currentSelectIndex
                                )
                            }
                            dialog?.dismiss()
                        }
                        act.lifecycle.addObserver(goodUtil)
                    }
                } else {
                    // Shows progress as size over maxAdSize, for example (2/5). On click, actionAd
                    // runs before the dialog is dismissed.
                    binding.tvAd.text = "立即解锁($size/${AdSkinUtil.maxAdSize})"
                    binding.tvAd.setOnClickListener {
                        actionAd()
                        dialog?.dismiss()
                    }
                }
                binding.tvBuy.setOnClickListener {
                    actionBuy()
                    dialog?.dismiss()
                }
            }
        }.show(act)
    }
}
