package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * code has no default, so every instance must be given one.
 */
data class EndLiveResult(
    @SerializedName("Code") var code: Int,
)
