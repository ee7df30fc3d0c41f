package com.belvolix.net.bean.socket

/**
 * There are no defaults, so both Ack and UserId must be supplied.
 */
data class PKInviteAckSend(
    var Ack :Int,
    var UserId :Int
)
