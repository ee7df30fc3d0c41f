/*
 * Immutable data class carrying two integer room status flags, read-only once built.
 */
package com.belvolix.net.bean.socket

data class RoomStatusResult(
       val IsActorDisconnect:Int,
       val IsRoomActor:Int
)
