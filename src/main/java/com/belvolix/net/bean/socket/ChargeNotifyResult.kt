package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a no-argument instance exists; gold is Long.
 */
data class ChargeNotifyResult(
        @SerializedName("Type") var type: Int = 0,
        @SerializedName("UserId") var userId: Int = 0,
        @SerializedName("Gold") var gold: Long = 0L
)
