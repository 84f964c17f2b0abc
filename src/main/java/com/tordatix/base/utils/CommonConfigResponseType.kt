package com.tordatix.base.utils

import com.tordatix.base.view.response.BaseResponse

/**
 * type:CommonConfigResponseType
 * Description:响应类型转换类
 */
class CommonConfigResponseType : d5.a_2<BaseResponse<String>>()
