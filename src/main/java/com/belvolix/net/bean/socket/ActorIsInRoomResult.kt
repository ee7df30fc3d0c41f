package com.belvolix.net.bean.socket

/**
 * No defaults: all three fields must be supplied and none may be null.
 */
data class ActorIsInRoomResult(
    var UserId:Int,
    var IsInRoom:Boolean,
    var CarryId:Int
)
