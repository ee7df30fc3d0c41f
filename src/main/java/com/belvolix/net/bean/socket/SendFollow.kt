package com.belvolix.net.bean.socket

/**
 * 描述：发送关注某人
 */
data class SendFollow(
    val DUserId: Int// 关注谁
)
