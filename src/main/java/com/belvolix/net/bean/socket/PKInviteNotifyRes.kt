/*
 * Binds UserId, UserName and UserImg, plus IsGamePk, read by default under its own name and
 * starting false.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

class PKInviteNotifyRes{
    @SerializedName("UserId") var userId :Int = 0
    @SerializedName("UserName") var userName :String? = null
    @SerializedName("UserImg") var userImg :String? = null
    var IsGamePk :Boolean= false
}
