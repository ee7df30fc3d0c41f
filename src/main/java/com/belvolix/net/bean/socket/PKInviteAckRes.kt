package com.belvolix.net.bean.socket

/**
 * All four Int fields stay 0 until assigned.
 */
class PKInviteAckRes {
    var UserId :Int = 0
    var InitUserId :Int = 0
    var Ack :Int = 0
    var Code :Int = 0
}
