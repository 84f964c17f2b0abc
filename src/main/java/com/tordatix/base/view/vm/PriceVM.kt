/*
 * Loads the member plans from its init block and keeps the chosen plan's id in appMemberId. The
 * request runs on the IO dispatcher; on a 200 reply with at least one plan the first is marked
 * selected, its id stored and the list given to onCustomDiffUpdate or, when that returns false, to
 * diffUpdateData. A failed request is only logged, and a non-200 or empty reply changes nothing.
 */
package com.tordatix.base.view.vm

import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.tordatix.base.constant.CommonRequestConstant
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.utils.addCommonRequest
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.bead.dto.PriceDTO
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.log.KLog
import com.tordatix.viewmodel.SingleRecyclerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The member plans, loaded from the server when the model is made. The first plan is chosen
 * until another is clicked.
 */
abstract class PriceVM : SingleRecyclerViewModel<PriceDTO>() {

    /** The id of the chosen plan, empty until the plans have loaded. */
    var appMemberId = ""

    init {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { requestPrices() }
            }.onFailure {
                KLog.e("获取会员信息失败:$it")
            }.onSuccess { response ->
                val prices = response.data
                if (!response.isSuccess() || prices.isNullOrEmpty()) return@onSuccess
                prices[0].isSelect = true
                appMemberId = prices[0].id.toString()
                if (!onCustomDiffUpdate(prices)) diffUpdateData(prices)
            }
        }
    }

    private suspend fun requestPrices(): BaseResponse<ArrayList<PriceDTO>> {
        val request = HttpUtils.post(CommonRequestConstant.URL_MEMBER)
            .addCommonHeard()
            .addCommonRequest()
        // A null body is thrown as a Throwable and logged as a failure in init.
        val body = request.execute(coreService).body()?.string()
            ?: throw Throwable("request body is null")
        // The TypeToken keeps the full generic type, so data holds PriceDTO objects rather than
        // Gson's generic maps.
        return HttpManager.gson.fromJson(
            body, object : TypeToken<BaseResponse<ArrayList<PriceDTO>>>() {}.type
        )
    }

    /** Shows the loaded plans itself and returns true, or returns false to show them all. */
    open fun onCustomDiffUpdate(prices: ArrayList<PriceDTO>): Boolean = false

    abstract fun setLayoutId(): Int

    abstract fun setVariableId(): Int

    override fun layoutId() = setLayoutId()

    override fun variableId() = setVariableId()

    /**
     * Items with the same id count as the same row for the diff.
     */
    override fun diffItemHolder(oldItem: PriceDTO, newItem: PriceDTO) = oldItem.id == newItem.id

    override fun itemClick(pos: Int, item: PriceDTO) {
        appMemberId = item.id.toString()
        // Each item is copied with isSelect true only where its id matches: for ids 3, 5, 7,
        // clicking 5 gives false, true, false and appMemberId "5".
        diffUpdateData(data.value.orEmpty().map { it.copy(isSelect = it.id == item.id) })
    }
}
