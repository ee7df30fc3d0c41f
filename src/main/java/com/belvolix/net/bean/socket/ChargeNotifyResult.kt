package com.belvolix.net.bean.socket

/**
 * Every field has a default, so a no-argument instance exists; Gold is Long.
 */
data class ChargeNotifyResult(
        var Type: Int = 0,
        var UserId: Int = 0,
        var Gold: Long = 0L
)
