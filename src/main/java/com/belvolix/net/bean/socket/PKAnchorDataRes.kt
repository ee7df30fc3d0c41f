package com.belvolix.net.bean.socket

/**
 * Each D-prefixed field pairs with its unprefixed twin, for example DGold with Gold and DUserId
 * with UserId.
 */
class PKAnchorDataRes {
    var Gold: Long = 0
    var LeftPKTime: Long = 0
    var ChannelName: String? = null
    var UserId = 0
    var UserName: String? = null
    var UserImg: String? = null
    var DUserId = 0
    var DUserName: String? = null
    var DUserImg: String? = null
    var d_stream_key: String? = null
    var DRoomStream: String? = null
    var PKTheme: String? = null
    var PKLevel = 0
    var PKStatus = 0
    var DPKLevel = 0
    var DGold: Long = 0
    var RoomName: String? = null
    var DRoomName: String? = null
}
