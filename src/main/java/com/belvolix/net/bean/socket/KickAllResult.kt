package com.belvolix.net.bean.socket

/**
 * 踢出房间回包
 */
data class KickAllResult(
    var Code: Int,//0是成功，1失败
    var Value: Int
)
