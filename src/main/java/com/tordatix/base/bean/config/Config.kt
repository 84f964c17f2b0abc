package com.tordatix.base.bean.config

/**
 * 服务端通用配置（解密后）
 * [configInfo] 开关配置的 JSON，[onlineStatus] 1 线上 0 审核，[status] 1 在白名单中
 */
class Config(
    val configInfo: String? = null,
    val onlineStatus: Int = 1,
    val status: Int = 0
)
