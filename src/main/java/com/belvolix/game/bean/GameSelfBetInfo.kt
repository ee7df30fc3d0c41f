/*
 * Holds eight bet amounts plus user_total_bet, all required Longs with no defaults.
 */
package com.belvolix.game.bean

data class GameSelfBetInfo(

    var one_bet: Long,
    var two_bet: Long,
    var three_bet: Long,
    var four_bet: Long,

    var five_bet: Long,
    var six_bet: Long,
    var seven_bet: Long,
    var eight_bet: Long,
    var user_total_bet: Long
) {}
