package com.belvolix.net.bean.socket

/**
 * Type is a String here, unlike the Int Type in ActorInBackgroundResult.
 */
data class ActorYellowResult(
    var Type: String,
    var Time: Long,
    var Message: String
)
