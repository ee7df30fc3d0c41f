package com.belvolix.net.bean.socket

/**
 * 系统消息推送
 */
data class SystemMessageResult(
    val Message: String
)
