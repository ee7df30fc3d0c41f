package com.belvolix.net.bean.socket

/**
 * 个性化广播
 */
data class GameBroadcasResult(
    var UserId: Int = 0,
    var UserName: String = "",
    var UserHeadImg: String = "",
    var GameName: String = "",
    var Gold: Int = 0,
    var Open_secret: Int = 0, //开奖 秘密
    var GameType: Int = 0,
    var Param: Int = 0,
    var GameLevel: Int = 0,
    var GameImgUrl: String = ""
)
