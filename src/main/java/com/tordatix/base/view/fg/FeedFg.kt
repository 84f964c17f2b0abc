/*
 * FeedVM.type holds the chosen type and an observer mirrors it into the label, a dialog offers
 * each entry of FeedVM.types, and the submit button hands the typed content and contact to
 * FeedVM.submit, finishing the host activity once the server accepts them.
 */
package com.tordatix.base.view.fg

import androidx.databinding.DataBindingUtil
import com.rainy.base.R
import com.rainy.base.databinding.DialogFeedTypeBinding
import com.rainy.base.databinding.FgFeedBinding
import com.rainy.base.databinding.ItemFeedTypeBinding
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.view.act.setPage
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.dialog.bindDialog

/**
 * 意见反馈：选择类型、填写内容与联系方式后提交
 */
class FeedFg : BaseMVVMFragment<FgFeedBinding, FeedVM>() {

    override fun getContentViewId(): Int = R.layout.fg_feed

    override fun createViewModel(): FeedVM = FeedVM()

    override fun doDataBind() {
        // LiveData replays its current value, so types[0] shows as soon as the observer becomes
        // active.
        viewModel.type.observe(viewLifecycleOwner) { binding.type.text = it }
    }

    override fun onViewCreated() {
        binding.actionBar.setPage(this, "意见反馈")
        binding.typeRow.setOnClickAnim { showTypes() }
        binding.submit.setOnClickAnim {
            viewModel.submit(binding.content.text.toString(), binding.contact.text.toString()) {
                requireActivity().finish()
            }
        }
    }

    //选择反馈类型
    private fun showTypes() {
        bindDialog<DialogFeedTypeBinding> {
            widthScale = 0.8f
            radius = 10f
            layout = R.layout.dialog_feed_type
            // action adds one item_feed_type row per entry of types, in list order, to
            // typeBinding.list.
            action = { typeBinding, dialog ->
                viewModel.types.forEach { type ->
                    val item = DataBindingUtil.inflate<ItemFeedTypeBinding>(
                        layoutInflater, R.layout.item_feed_type, typeBinding.list, false
                    )
                    item.name.text = type
                    item.name.setOnClickListener {
                        // The new value reaches the label through the observer set in doDataBind.
                        viewModel.type.value = type
                        dialog?.dismiss()
                    }
                    typeBinding.list.addView(item.root)
                }
            }
        }.show(requireActivity())
    }
}
