package com.belvolix.net.bean.socket

/**
 * ZegoToken may be null or empty, so callers must handle both.
 */
data class PkZegoToken(
    var RoomId:String="",
    var Type:Int=0,
    var ZegoToken: String?="")
