package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * code is required with no default, though it can be reassigned later.
 */
data class ServerMaintianResult(
    @SerializedName("Code") var code: Int
)
