/*
 * Carries a PK start message bound by Gson: total time, type and theme, then user id, name, image,
 * level and room for two sides, the second in D-prefixed fields. Keys missing from the JSON leave
 * 0 or null.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

class PKBeginRes {
    var PKTotalTime: Long = 0
    var PKType: Int = 0
    @SerializedName("UserId") var userId: Int = 0
    @SerializedName("UserName") var userName: String? = null
    @SerializedName("UserImg") var userImg: String? = null
    @SerializedName("PKLevel") var pKLevel: Int = 0
    @SerializedName("DUserId") var dUserId: Int = 0
    var ChannelName: String? = null
    @SerializedName("DUserName") var dUserName: String? = null
    @SerializedName("DUserImg") var dUserImg: String? = null
    var d_stream_key: String? = null
    @SerializedName("DRoomStream") var dRoomStream: String? = null
    @SerializedName("PKTheme") var pKTheme: String? = null
    @SerializedName("DPKLevel") var dPKLevel: Int = 0
    @SerializedName("RoomName") var roomName: String? = null
    var DRoomName: String? = null
}
