package com.belvolix.net.bean.socket

/**
 * 主播关闭直播间
 */
data class LMClose(var user_id: Int = 0)
