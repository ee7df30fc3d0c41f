/*
 * Holds one game state: user, own bets, progress, all bets, and rule list.
 */
package com.belvolix.game.bean

data class GameStateInfo(
    var user_info: GameUserInfo,
    var game_self_bet_info: GameSelfBetInfo,
    var game_progress_info: GameProgressInfo,
    var game_all_bet_info: GameAllBetInfo,
    var game_rule: MutableList<GameRuleInfo> = mutableListOf()
)
