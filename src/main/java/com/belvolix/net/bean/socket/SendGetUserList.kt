package com.belvolix.net.bean.socket

/**
 * 描述：获取用户列表
 */
data class SendGetUserList(
    val DukuYeMa: Int,
    val DukuYeNum: Int,
    val is_page: Int = 0// 是否分页
)
