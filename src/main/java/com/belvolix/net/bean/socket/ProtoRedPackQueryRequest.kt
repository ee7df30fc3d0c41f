package com.belvolix.net.bean.socket

/**
 * Every field but official must be passed, and many Int fields sit side by side, so swapped
 * positional arguments still compile; named arguments avoid that. official defaults to 0.
 */
data class ProtoRedPackQueryRequest(
    var Code: Int,
    var CreateTime: Int,
    var DrawGold: Int,
    var DrawTime: Int,
    var ErrStr: String,
    var IsCmptTask: Int,
    var IsGuanZhu: Int,
    var LeftTime: Int,
    var RedPackId: Int,
    var RedPwd: String,
    var Status: Int,
    var TaskId: Int,
    var UserImg: String,
    var UserName: String,
    var Userid: Int,
    var official: Int = 0
)
