package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * Every field is required and read-only; only time is a Long.
 */
data class ManagerUserResult(
@SerializedName("Code") val code: Int,
@SerializedName("ErrStr") val errStr: String,
@SerializedName("Type") val type: Int,
@SerializedName("UserId") val userId: Int,
@SerializedName("Time") val time: Long,
@SerializedName("Flag") val flag: Int,
val UserNickname: String,
val UserLevel: Int,
@SerializedName("VipLevel") val vipLevel: Int,
val IsActorBan:Int
)
