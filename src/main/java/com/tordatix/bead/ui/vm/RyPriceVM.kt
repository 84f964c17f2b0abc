/*
 * Shows at most three price entries, each with a struck-through original price and the real price,
 * both turned from an integer amount divided by 100 into a ¥ value. It extends PriceVM, overriding
 * the diff hook to trim the incoming list and the bind hook to fill ItemPriceBinding.
 */
package com.tordatix.bead.ui.vm

import android.graphics.Paint
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.bead.BR
import com.tordatix.bead.dto.PriceDTO
import com.tordatix.base.view.vm.PriceVM
import com.tordatix.bead.R
import com.tordatix.bead.databinding.ItemPriceBinding

class RyPriceVM : PriceVM() {

    override fun onCustomDiffUpdate(prices: ArrayList<PriceDTO>): Boolean {
        // Lists of four or more are cut to their first three items, so six prices show only
        // indexes 0, 1 and 2; subList is a view over prices, not a copy.
        if(prices.size < 4){
            diffUpdateData(prices)
        }else {
            //将list切割为三个
            val subList = prices.subList(0,3)
            diffUpdateData(subList)
        }
        return  true
    }

    override fun setLayoutId(): Int = R.layout.item_price

    override fun setVariableId(): Int = BR.priceItem

    override fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        pos: Int,
        item: PriceDTO,
        viewHolder: RecyclerView.ViewHolder
    ) {
        if(dataBinding !is ItemPriceBinding) return
        dataBinding.run {
            // Dividing by 100f gives a Float, so 1990 shows as ¥19.9 and 2000 as ¥20.0.
            val oriPriceF = item.oriPrice/100f
            tvOld.text = "¥$oriPriceF"
            val realPriceF = item.realPrice/100f
            //添加中间的线
            tvOld.paint.flags = tvOld.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            tvPrice.text = "¥$realPriceF"
        }
    }
}
