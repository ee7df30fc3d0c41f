/*
 * Immutable data class wrapping a single string, Tips, fixed at construction.
 */
package com.belvolix.net.bean.socket

data class RoomTipResult(
    val Tips: String
)
