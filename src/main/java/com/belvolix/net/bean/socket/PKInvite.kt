package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality compares FriUserId, code and errStr together.
 */
data class PKInvite(
    var FriUserId:Int =0,
    @SerializedName("Code") var code :Int =0,
    @SerializedName("ErrStr") var errStr :String?  =null
)
