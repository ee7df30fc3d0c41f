package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

class LMGiveTokenRes {
    @SerializedName("UserId") var userId: Int = 0
    @SerializedName("RoomName") var roomName: String? = null
    @SerializedName("Token") var token: String? = null
    var lm_gold: Long = 0
    var mic_pos: Int = 0
    /**
     * Starts as "", unlike roomName and token, which start as null.
     */
    var header_icon: String = ""
}
