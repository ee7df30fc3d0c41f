package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * There are no defaults, so both ack and userId must be supplied.
 */
data class PKInviteAckSend(
    @SerializedName("Ack") var ack :Int,
    @SerializedName("UserId") var userId :Int
)
