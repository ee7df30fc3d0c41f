package com.belvolix.net.bean.socket

/**
 * 用户 离开房间
 */
data class UserLeaveResult(
    val UserId: Int,
    val UserNum: Int,
)
