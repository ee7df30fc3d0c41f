package com.belvolix.net.bean.socket

/**
 * No defaults or nullable types; every string must be supplied.
 */
data class AdminCloseRoomResult(
    var Stream_name: String,
    var Rtmp_push:String,
    var Message: String
)
