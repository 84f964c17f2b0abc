package com.tordatix.base.utils

import com.google.gson.reflect.TypeToken
import com.tordatix.base.view.response.BaseResponse

/**
 * type:GoodResponseType
 * Description:响应类型转换类
 */
class GoodResponseType : TypeToken<BaseResponse<String>>()
