package com.belvolix.net.bean.socket

/**
 * Every field is required and read-only; only Time is a Long.
 */
data class ManagerUserResult(
val Code: Int,
val ErrStr: String,
val Type: Int,
val UserId: Int,
val Time: Long,
val Flag: Int,
val UserNickname: String,
val UserLevel: Int,
val VipLevel: Int,
val IsActorBan:Int
)
