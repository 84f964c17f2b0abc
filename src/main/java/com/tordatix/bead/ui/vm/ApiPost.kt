package com.tordatix.bead.ui.vm

import com.google.gson.reflect.TypeToken
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.utils.addCommonRequest
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addHeard
import com.tordatix.http.request.addParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Posts the fields to the API with the common headers and the user's token, on the IO thread, and
 * parses the answer's data as T. A network or parse failure throws.
 */
internal suspend inline fun <reified T> apiPost(url: String, vararg fields: Pair<String, Any>): BaseResponse<T> {
    val request = HttpUtils.post(url).addCommonHeard().addCommonRequest()
    request.addHeard("token", CommonUserVM.userToken.value.orEmpty())
    fields.forEach { request.addParam(it.first, it.second) }
    return withContext(Dispatchers.IO) {
        val body = request.execute(coreService).body()?.string()
        HttpManager.gson.fromJson(body, object : TypeToken<BaseResponse<T>>() {}.type)
    }
}
