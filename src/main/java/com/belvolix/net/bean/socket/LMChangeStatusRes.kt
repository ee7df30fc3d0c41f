package com.belvolix.net.bean.socket

/**
 * 连麦状态变更回包
 */
data class LMChangeStatusRes(
    var Code: Int,
    var Status: Int
)
