package com.tordatix.base.config

import com.tordatix.base.enums.CollectType

/**
 * 埋点上报的设备快照，开关类字段为 1 / 0
 */
data class CommonCollectConfig(
    @CollectType val eventType: Int,
    val phoneTime: Long,
    val power: Int,
    val charging: Int,
    val isDoubleSim: Int,
    val isDisturbModel: Int,
    val isDarkModel: Int,
    val isWifi: Int
)
