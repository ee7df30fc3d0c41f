package com.belvolix.net.bean.socket

/**
 * Only DukuCarryId is required; DukuTimestamp stays null unless a caller sets it.
 */
data class SendHeartbeat(
    val DukuCarryId: Int,
    var round_id: Long = 0,
    var DukuTimestamp: Long? = null

)
