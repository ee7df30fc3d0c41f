package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * 用户 离开房间
 */
data class UserLeaveResult(
    @SerializedName("UserId") val userId: Int,
    @SerializedName("UserNum") val userNum: Int,
)
