/*
 * Mutable data class holding one integer, AUserId, reassignable after construction.
 */
package com.belvolix.net.bean.socket

data class SendAdminGetInfo(
	var AUserId: Int
)
