package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * 平台消息服务
 */
data class PlatChatResult(
    @SerializedName("Code") var code: Int,
    @SerializedName("ErrStr") var errStr: String,
    var Content: String,
    var ActorName: String,
    @SerializedName("UserId") var userId: Int,
    @SerializedName("UserName") var userName: String,
    @SerializedName("UserImage") var userImage: String
)
