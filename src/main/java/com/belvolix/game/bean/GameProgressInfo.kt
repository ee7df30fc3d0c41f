/*
 * Holds a round id, stage and time; the stage-info fields default to null, user_info has no
 * default.
 */
package com.belvolix.game.bean

data class GameProgressInfo(
    var round_id: Long,
    var stage: Int,
    var cur_time: Long,
    var state_two_info: GameState2Info? = null,
    var state_three_info: GameState3Info?= null,
    var user_info: GameUserInfo?
)
