package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * type is a String here, unlike the Int type in ActorInBackgroundResult.
 */
data class ActorYellowResult(
    @SerializedName("Type") var type: String,
    @SerializedName("Time") var time: Long,
    @SerializedName("Message") var message: String
)
