package com.tordatix.base.bean.user.login

/**
 * 服务端返回的用户
 */
class UserLoginBean(
    val token: String? = null,
    val userId: String? = null,
    val nickName: String? = null,
    val headUrl: String? = null,
    val openId: String? = null,
    val vip: Boolean = false,
    val vipExpire: String? = null,
    val vipTypeName: String? = null
)
