package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * 踢出房间回包
 */
data class KickAllResult(
    @SerializedName("Code") var code: Int,//0是成功，1失败
    var Value: Int
)
