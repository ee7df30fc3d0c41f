package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * time has no default and must always be given, as a Long.
 */
data class CurrLiveTimeResult(
        @SerializedName("Time") var time: Long
)
