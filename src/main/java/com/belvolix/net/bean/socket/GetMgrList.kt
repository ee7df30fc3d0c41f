package com.belvolix.net.bean.socket

/**
 * 管理员列表
 */
data class GetMgrList(var Type: Int, var Page: Int, var PageNum: Int)
