package com.belvolix.net.bean.socket

/**
 * 抢红包-音效开关设置
 */
data class LmUserVoiceReq(
        var voice:Int = 0
)
