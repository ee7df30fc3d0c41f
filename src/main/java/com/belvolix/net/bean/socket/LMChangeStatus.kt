package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * 连麦状态变更
 */
class LMChangeStatus(@SerializedName("Status") var status: Int)
