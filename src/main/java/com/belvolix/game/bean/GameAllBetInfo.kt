/*
 * Mutable data class holding eight numbered bet totals and eight matching multiples, plus the
 * overall bet total and user count.
 */
package com.belvolix.game.bean

data class GameAllBetInfo(
    var one_bet: Long,
    var two_bet: Long,
    var three_bet: Long,
    var four_bet: Long,
    var five_bet: Long,
    var six_bet: Long,
    var seven_bet: Long,
    var eight_bet: Long,
    var total_bet: Long,
    var total_user_num: Long,
    var one_multiple: Double,
    var two_multiple: Double,
    var three_multiple: Double,
    var four_multiple: Double,
    var five_multiple: Double,
    var six_multiple: Double,
    var seven_multiple: Double,
    var eight_multiple: Double
)
