/*
 * Mutable data class with four integer fields and one string, Content.
 */
package com.belvolix.net.bean.socket

data class SendAllPlatChat(
	var ChatType: Int,
	var DUserID: Int,
	var Content: String,
	var ShortId: Int,
	var CmdId: Int
)
