package com.belvolix.net.bean.socket

class LMGiveTokenRes {
    var UserId: Int = 0
    var RoomName: String? = null
    var Token: String? = null
    var lm_gold: Long = 0
    var mic_pos: Int = 0
    /**
     * Starts as "", unlike RoomName and Token, which start as null.
     */
    var header_icon: String = ""
}
