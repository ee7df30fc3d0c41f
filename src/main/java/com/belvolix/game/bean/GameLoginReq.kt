/*
 * Groups a user id, token, anchor id and lang into one value.
 */
package com.belvolix.game.bean

data class GameLoginReq(
    var user_id: Long,
    var token: String,
    var anchor_id: Long,
    var lang: String
)
