/*
 * Holds one PK anchor-data message as Gson binds it: gold, user, level, stream and room values,
 * each with a D-prefixed counterpart, plus remaining PK time, theme and status. Numbers start at 0
 * and strings at null, so any key missing from the JSON keeps that default.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * Each D-prefixed field pairs with its unprefixed twin, for example dGold with gold and dUserId
 * with userId.
 */
class PKAnchorDataRes {
    @SerializedName("Gold") var gold: Long = 0
    @SerializedName("LeftPKTime") var leftPKTime: Long = 0
    var ChannelName: String? = null
    @SerializedName("UserId") var userId = 0
    @SerializedName("UserName") var userName: String? = null
    @SerializedName("UserImg") var userImg: String? = null
    @SerializedName("DUserId") var dUserId = 0
    @SerializedName("DUserName") var dUserName: String? = null
    @SerializedName("DUserImg") var dUserImg: String? = null
    var d_stream_key: String? = null
    @SerializedName("DRoomStream") var dRoomStream: String? = null
    @SerializedName("PKTheme") var pKTheme: String? = null
    @SerializedName("PKLevel") var pKLevel = 0
    @SerializedName("PKStatus") var pkStatus = 0
    @SerializedName("DPKLevel") var dPKLevel = 0
    @SerializedName("DGold") var dGold: Long = 0
    @SerializedName("RoomName") var roomName: String? = null
    var DRoomName: String? = null
}
