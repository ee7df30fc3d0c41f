/*
 * Carries a user id, an anchor id and eight separate bet amounts in one request.
 */
package com.belvolix.game.bean

data class GameBetReq(
    var user_id: Long,
    var anchor_id: Long,
    var one_bet: Long,
    var two_bet: Long,
    var three_bet: Long,
    var four_bet: Long,
    var five_bet: Long,
    var six_bet: Long,
    var seven_bet: Long,
    var eight_bet: Long
)
