package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * 个性化广播
 */
data class GameBroadcasResult(
    @SerializedName("UserId") var userId: Int = 0,
    @SerializedName("UserName") var userName: String = "",
    @SerializedName("UserHeadImg") var userHeadImg: String = "",
    var GameName: String = "",
    @SerializedName("Gold") var gold: Int = 0,
    var Open_secret: Int = 0, //开奖 秘密
    @SerializedName("GameType") var gameType: Int = 0,
    var Param: Int = 0,
    var GameLevel: Int = 0,
    @SerializedName("GameImgUrl") var gameImgUrl: String = ""
)
