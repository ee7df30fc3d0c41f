package com.belvolix.net.bean.socket

/**
 * Uses the same D-prefixed pairing as PKAnchorDataRes, but carries PKTotalTime instead of
 * LeftPKTime and has no gold fields.
 */
class PKBeginRes {
    var PKTotalTime: Long = 0
    var PKType: Int = 0
    var UserId: Int = 0
    var UserName: String? = null
    var UserImg: String? = null
    var PKLevel: Int = 0
    var DUserId: Int = 0
    var ChannelName: String? = null
    var DUserName: String? = null
    var DUserImg: String? = null
    var d_stream_key: String? = null
    var DRoomStream: String? = null
    var PKTheme: String? = null
    var DPKLevel: Int = 0
    var RoomName: String? = null
    var DRoomName: String? = null
}
