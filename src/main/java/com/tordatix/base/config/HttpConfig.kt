package com.tordatix.base.config

/**
 * 网络配置，交给 HttpPlugin（目前没有可调整的项）
 */
class HttpConfig
