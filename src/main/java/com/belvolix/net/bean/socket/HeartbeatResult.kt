package com.belvolix.net.bean.socket

/**
 * 心跳返回包
 */
data class HeartbeatResult(
    val DukuCarryId: Int,
    val DukuTimestamp: Long
)
