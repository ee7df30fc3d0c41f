/*
 * Pairs an Int type with an optional PKInviteListRes, both defaulted.
 */
package com.belvolix.net.bean.socket

data class PkInviteDataEvent(
    var type :Int =0,
    var data: PKInviteListRes? =null
)
