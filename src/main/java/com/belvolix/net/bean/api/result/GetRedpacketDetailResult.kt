package com.belvolix.net.bean.api.result

/**
 * 红包领取明细: one recipient of a red packet (live/getRedPackData pages).
 */
data class GetRedpacketDetailResult(
    var head_img: String? = "",
    var nickname: String = "",
    var gold: String = "",//领取金币
    var best: String = ""//"1" 手气最佳
)
