/*
 * Wraps a single mutable gold amount in a plain data class.
 */
package com.belvolix.game.bean

data class GameUpdateCoinResult(
    var gold: Long
)
