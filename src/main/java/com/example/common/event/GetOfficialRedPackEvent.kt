/*
 * Holds a red packet id and an official value, both defaulting to zero.
 */
package com.example.common.event

data class GetOfficialRedPackEvent(var redPacketId: Long = 0, var official: Int = 0)
