package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * Only dukuCarryId is required; DukuTimestamp stays null unless a caller sets it.
 */
data class SendHeartbeat(
    @SerializedName("DukuCarryId") val dukuCarryId: Int,
    var round_id: Long = 0,
    var DukuTimestamp: Long? = null

)
