package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * 连麦状态变更回包
 */
data class LMChangeStatusRes(
    @SerializedName("Code") var code: Int,
    @SerializedName("Status") var status: Int
)
