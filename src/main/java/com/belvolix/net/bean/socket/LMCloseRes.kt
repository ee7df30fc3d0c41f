/*
 * Holds the server's reply when the host closes the live room, with fields mapped from JSON by
 * Gson.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * 主播关闭直播间回包
 */
class LMCloseRes {
    @SerializedName("UserId") var userId = 0
    @SerializedName("Status") var status = 0
    @SerializedName("Code") var code = 0
    @SerializedName("Reason") var reason = 0
    var leave = 1//主播被串或主动退出，为0时为正出常，专用字段。
}
