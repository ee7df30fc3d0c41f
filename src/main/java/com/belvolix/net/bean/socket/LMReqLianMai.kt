package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * With both defaults at 0, a new instance means muted and unknown mic status.
 */
class LMReqLianMai {
    @SerializedName("AudioType") var audioType: Int = 0//必传，0：禁麦 1：正常
    var micro_status: Int = 0//麦状态，0=未知 1=空麦（开麦请传空麦） 2=占麦
}
