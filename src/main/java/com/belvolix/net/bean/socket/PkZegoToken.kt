/*
 * Gson-mapped record of room id, integer "Type" and nullable token, all defaulted.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

data class PkZegoToken(
    var RoomId:String="",
    @SerializedName("Type") var type:Int=0,
    var ZegoToken: String?="")
