/*
 * All four parameters have defaults, so callers may pass any subset by name.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

data class PKMatchSend(
    var GameType :Int =0,
    var IsLevel :Int=0,
    @SerializedName("Code") var code :Int =0,
    @SerializedName("ErrStr") var errStr :String?  =null
)
