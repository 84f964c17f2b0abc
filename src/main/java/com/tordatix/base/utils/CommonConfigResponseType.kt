package com.tordatix.base.utils

import com.tordatix.base.view.response.BaseResponse

/**
 * type:CommonConfigResponseType
 * Description:响应类型转换类
 */
class CommonConfigResponseType : com.google.gson.reflect.TypeToken<BaseResponse<String>>()
