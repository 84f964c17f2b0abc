/*
 * Holds the feedback type choice and sends feedback to URL_FEED: submit rejects blank content with
 * a toast, otherwise posts type, content and contact, runs the request on the IO dispatcher inside
 * viewModelScope, and reports the outcome with a toast.
 */
package com.tordatix.base.view.fg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordatix.base.BaseViewModel
import com.tordatix.base.constant.CommonRequestConstant
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.utils.addCommonRequest
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedVM : BaseViewModel() {

    val types = listOf("功能建议", "问题反馈", "广告问题", "其他")

    //选中的反馈类型
    val type = MutableLiveData(types[0])

    /**
     * 提交反馈：内容为空时提示且不发送；成功后调用 [done]
     */
    fun submit(content: String, contact: String, done: () -> Unit) {
        // Blank includes whitespace only, such as "  "; no request is made then.
        if (content.isBlank()) {
            toast("请输入反馈内容")
            return
        }
        val request = HttpUtils.post(CommonRequestConstant.URL_FEED)
            .addCommonHeard()
            .addCommonRequest()
            .addParam("type", type.value!!)
            .addParam("content", content)
            .addParam("contact", contact)
        viewModelScope.launch {
            // A missing body, an unparsable reply or any code other than 200 all end as false
            // through getOrDefault.
            val isSuccess = runCatching {
                withContext(Dispatchers.IO) {
                    val body = request.execute(coreService).body()!!.string()
                    HttpManager.gson.fromJson(body, BaseResponse::class.java).isSuccess()
                }
            }.getOrDefault(false)
            if (isSuccess) {
                toast("提交成功，感谢您的反馈")
                // done runs on the main thread and only after success; FeedFg passes a call that
                // finishes the activity.
                done()
            } else {
                toast("提交失败，请稍后重试")
            }
        }
    }
}
