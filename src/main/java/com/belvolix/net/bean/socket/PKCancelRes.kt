package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * userId and reason both stay 0 until assigned.
 */
class PKCancelRes {
    @SerializedName("UserId") var userId :Int = 0
    @SerializedName("Reason") var reason :Int = 0
}
