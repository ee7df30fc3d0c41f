package com.belvolix.game.bean

/**
 * Bet limits; each closed-interval flag decides whether a bet equal to its bound passes.
 */
data class GameRuleInfo(

//    下注限额

    var min_gold: Long = 0, // 活动区域最小下注金币数
    var min_closed_interval: Boolean = false, // 最小下注指定是否闭区间 true为闭区间(等于也可以) false为开区间(等于不行)
    var max_gold: Long = 0,// 活动区域最大下注金币数
    var max_closed_interval: Boolean = false,// 最大下注指定是否闭区间 true为闭区间
    var rate: Float = 0f
) {}
