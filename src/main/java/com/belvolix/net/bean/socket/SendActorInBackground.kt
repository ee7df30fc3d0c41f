/*
 * Mutable data class holding one integer, Type, reassignable after construction.
 */
package com.belvolix.net.bean.socket

data class SendActorInBackground(
	var Type: Int
)
