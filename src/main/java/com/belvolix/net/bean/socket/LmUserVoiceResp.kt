package com.belvolix.net.bean.socket

/**
 * 抢红包-音效开关设置返回
 */
data class LmUserVoiceResp(
        var user_id:String = "",
        var voice:Int = 0
)
