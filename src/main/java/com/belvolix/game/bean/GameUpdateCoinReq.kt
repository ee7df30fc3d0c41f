/*
 * Wraps a single mutable user id in a plain data class.
 */
package com.belvolix.game.bean

data class GameUpdateCoinReq(
    var user_id: Long
)
