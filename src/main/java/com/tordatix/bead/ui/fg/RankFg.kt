/*
 * Fills the three podium views of a ranking from RankVM, which is built for today or not according
 * to the constructor flag. The view model calls back with a zero-based index and an item. Indices
 * 0, 1 and 2 go to rankViewA, rankViewB and rankViewC, and any other index is ignored.
 */
package com.tordatix.bead.ui.fg

import com.tordatix.base.BaseMVVMFragment
import com.tordatix.bead.R
import com.tordatix.bead.bean.rank.RankBeanItem
import com.tordatix.bead.databinding.FgRankBinding
import com.tordatix.bead.ui.view.RankView
import com.tordatix.bead.ui.view.RankViewAdapter
import com.tordatix.bead.ui.vm.RankVM

import java.text.DecimalFormat

class RankFg(private val isToday: Boolean = true) : BaseMVVMFragment<FgRankBinding, RankVM>() {
    private var decimalFormat:DecimalFormat = DecimalFormat("0.00")

    override fun getContentViewId(): Int {
        return R.layout.fg_rank
    }

    override fun createViewModel(): RankVM {
        return RankVM(isToday)
    }

    override fun doDataBind() {
        binding.rankVM = viewModel
    }

    private fun setRank(rankView: RankView,item: RankBeanItem){
        with(RankViewAdapter) { rankView.setName(item.nickname?:"") }
        with(RankViewAdapter) { rankView.setImg(item.avatarUrl ?:"") }
        // A null name or avatar becomes empty text, and a null dayMerit becomes "0". dayMerit is
        // parsed with toInt, so it must hold a whole number.
        val dayMerit = item.dayMerit ?: "0"
        // Counts above 10000 show in units of ten thousand with two decimals. For example, "25000"
        // becomes 2.5 and shows as "2.50w", while exactly 10000 shows unchanged.
        if(dayMerit.toInt()>10000){
            val count = dayMerit.toInt()/10000F
            with(RankViewAdapter) { rankView.setCount(decimalFormat.format(count)+"w") }
        }else{
            with(RankViewAdapter) { rankView.setCount(dayMerit) }
        }
    }

    override fun onViewCreated() {
        viewModel.setActionRank { index, item ->
            when(index){
                0-> {
                    //第一名
                    setRank(binding.rankViewA,item)
                }
                1-> {
                    //第二名
                    setRank(binding.rankViewB,item)
                }
                2-> {
                    //第三名
                    setRank(binding.rankViewC,item)
                }
            }
        }
    }
}
