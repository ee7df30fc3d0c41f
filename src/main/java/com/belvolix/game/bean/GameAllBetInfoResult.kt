/*
 * Mutable wrapper holding one GameAllBetInfo under game_all_bet_info.
 */
package com.belvolix.game.bean

data class GameAllBetInfoResult(
    var game_all_bet_info: GameAllBetInfo
)
