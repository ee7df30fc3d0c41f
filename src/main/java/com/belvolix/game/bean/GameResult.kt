/*
 * Generic envelope carrying an id and typed data; code defaults to 0, msg to empty.
 */
package com.belvolix.game.bean

data class GameResult<T>(
    var id: Long,
    var data: T,
    var code: Int = 0,
    var msg: String? = ""
)
