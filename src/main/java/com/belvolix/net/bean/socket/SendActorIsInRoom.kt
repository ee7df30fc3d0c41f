/*
 * Mutable data class holding one integer, CarryId, reassignable after construction.
 */
package com.belvolix.net.bean.socket

data class SendActorIsInRoom(
	var CarryId: Int
)
