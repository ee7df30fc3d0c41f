package com.belvolix.net.bean.socket

/**
 * 平台消息服务
 */
data class PlatChatResult(
    var Code: Int,
    var ErrStr: String,
    var Content: String,
    var ActorName: String,
    var UserId: Int,
    var UserName: String,
    var UserImage: String
)
