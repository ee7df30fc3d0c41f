package com.belvolix.net.bean.socket

/**
 * As a data class, equality compares FriUserId, Code and ErrStr together.
 */
data class PKInvite(
    var FriUserId:Int =0,
    var Code :Int =0,
    var ErrStr :String?  =null
)
