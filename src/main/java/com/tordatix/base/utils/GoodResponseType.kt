package com.tordatix.base.utils

import com.tordatix.base.view.response.BaseResponse

/**
 * type:GoodResponseType
 * Description:响应类型转换类
 */
class GoodResponseType : com.google.gson.reflect.TypeToken<BaseResponse<String>>()
