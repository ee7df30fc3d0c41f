/*
 * Groups a guard level, anchor id, guard medal image and daily contribution rank.
 */
package com.belvolix.net.bean.socket

data class ChatHgMedalInfo(
        var GuardLevel: Int,//守护等级
        var AnchorId: Int,
        var GuardMedalImg: String,
        var DayConsumeRank: Int,//日贡献榜排名
        var IsCityOwerBehind: Int
)
