/*
 * Runs a VIP purchase as a chain of suspend calls in viewModelScope. It orders the plan on the
 * channel's pay URL, hands the returned orderId to PayStub.pay, then confirms with URL_PAY_SUCCESS
 * and saves the returned user. Each early stop shows its own toast, and a thrown network or parse
 * error ends the chain with one general toast.
 */
package com.tordatix.bead.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordatix.base.BaseViewModel
import com.tordatix.base.bean.user.login.UserLoginBean
import com.tordatix.base.constant.CommonRequestConstant
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.bead.constant.ShareStatus
import com.tordatix.pay.PayStub
import com.tordatix.utils.toast
import kotlinx.coroutines.launch

/**
 * The VIP purchase: buyType is the pay channel (0 WeChat, 1 Alipay); clickBuy orders the chosen
 * plan, pays it and, once paid, makes the user VIP.
 */
class BuyVM : BaseViewModel() {

    val buyType = MutableLiveData(0)

    fun clickType(type: Int) {
        buyType.value = type
    }

    fun clickBuy(appMemberId: String) {
        // A null channel counts as 0, and any value other than 1 selects the WeChat URL.
        val channel = buyType.value ?: 0
        val url = if (channel == 1) CommonRequestConstant.URL_PAY_ALIBABA else CommonRequestConstant.URL_PAY_WECHAT
        viewModelScope.launch {
            runCatching {
                val orderId = apiPost<Map<String, String>>(url, "appMemberId" to appMemberId).data?.get("orderId")
                if (orderId == null) toast("下单失败")
                else if (!PayStub.pay(orderId, channel)) toast("支付未完成")
                else paySuccess(orderId)
            }.onFailure { toast("网络异常") }
        }
    }

    private suspend fun paySuccess(orderId: String) {
        // Missing data returns after a toast, so the user is saved and the status set only when
        // the confirmation carries a user.
        val user = apiPost<UserLoginBean>(CommonRequestConstant.URL_PAY_SUCCESS, "orderId" to orderId).data
            ?: return toast("支付确认失败")
        CommonUserVM.saveUser(user)
        ShareVM.status.value = ShareStatus.STATUS_PAY_SUCCESS
        toast("开通成功")
    }
}
