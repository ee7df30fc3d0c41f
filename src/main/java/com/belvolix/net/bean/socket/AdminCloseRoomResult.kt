/*
 * Socket result holding a stream name, an Rtmp_push string and a Gson-mapped Message field.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

data class AdminCloseRoomResult(
    var Stream_name: String,
    var Rtmp_push:String,
    @SerializedName("Message") var message: String
)
