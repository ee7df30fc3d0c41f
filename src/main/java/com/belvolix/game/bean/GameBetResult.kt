/*
 * Holds an after_coin value together with a GameSelfBetInfo record.
 */
package com.belvolix.game.bean

data class GameBetResult(
    var after_coin: Long,
    var game_self_bet_info: GameSelfBetInfo
)
