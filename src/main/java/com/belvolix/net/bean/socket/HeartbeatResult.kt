package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * 心跳返回包
 */
data class HeartbeatResult(
    @SerializedName("DukuCarryId") val dukuCarryId: Int,
    val DukuTimestamp: Long
)
