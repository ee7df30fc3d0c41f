package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * 描述：发送关注某人
 */
data class SendFollow(
    @SerializedName("DUserId") val dUserId: Int// 关注谁
)
