package com.tordatix.bead.ui.vm

import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.tordatix.base.BaseViewModel
import com.tordatix.base.constant.CommonRequestConstant
import com.tordatix.bead.R
import com.tordatix.bead.bean.rank.RankBeanItem
import com.tordatix.bead.ui.adapter.ItemAdapter
import com.tordatix.bead.ui.view.SizeView
import com.tordatix.bead.ui.view.SizeViewAdapter
import com.tordatix.databinding.imageView.ImageViewBindingAdapter
import com.tordatix.utils.toast
import kotlinx.coroutines.launch

/**
 * Loads today's or the total ranking, sending the user's own merit with the request. The first
 * three entries go to the action set with setActionRank, the rest to the list of adapter.
 */
class RankVM(private val isToday: Boolean) : BaseViewModel() {

    private var rankList: List<RankBeanItem> = emptyList()

    /** Places 4 on (item_rank). SizeView shows counts above 10000 as "1.23w". */
    val adapter = ItemAdapter(R.layout.item_rank, { rankList.size }) { view, pos ->
        val item = rankList[pos]
        view.findViewById<TextView>(R.id.tv_title)!!.text = "${pos + 4}"
        ImageViewBindingAdapter.loadCircleImage(view.findViewById(R.id.img_head)!!, item.avatarUrl)
        view.findViewById<TextView>(R.id.tv_name)!!.text = item.nickname
        with(SizeViewAdapter) { view.findViewById<SizeView>(R.id.tv_count)!!.setSize((item.dayMerit ?: "0").toInt()) }
    }

    private lateinit var actionRank: (Int, RankBeanItem) -> Unit

    fun setActionRank(action: (Int, RankBeanItem) -> Unit) {
        actionRank = action
    }

    init {
        // The answer arrives on the main thread after the fragment has set its action.
        viewModelScope.launch {
            runCatching {
                apiPost<List<RankBeanItem>>(
                    CommonRequestConstant.URL_RANK,
                    "isToday" to if (isToday) "1" else "0",
                    "dayMerit" to (ShareVM.countToday.value ?: 0),
                    "totalMerit" to (ShareVM.count.value ?: 0)
                )
            }.onSuccess {
                val list = it.data.orEmpty()
                list.take(3).forEachIndexed { index, item -> actionRank(index, item) }
                rankList = list.drop(3)
                adapter.notifyDataSetChanged()
            }.onFailure { toast("排行榜加载失败") }
        }
    }
}
