package com.belvolix.net.bean.socket

/**
 * Every field is required and mutable, so equality follows current values.
 */
data class MRGUserInfo(
    var UserId: Int,
    var Headimg: String,
    var NickName: String,
    var Sex: Int,
    var Level: Int
)
