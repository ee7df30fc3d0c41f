package com.belvolix.net.bean.socket

/**
 * 描述：获取vip用户列表
 */
data class SendGetVIPUserList(
    val page: Int,
    val page_size: Int
)
