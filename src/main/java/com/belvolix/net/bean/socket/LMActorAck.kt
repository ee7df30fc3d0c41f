package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * 上下连麦
 */
class LMActorAck(@SerializedName("UserId") var userId: Int, @SerializedName("Status") var status: Int)
