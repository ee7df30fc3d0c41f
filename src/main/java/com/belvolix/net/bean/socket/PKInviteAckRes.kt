/*
 * Binds UserId, Ack and Code, plus InitUserId, which by default is read under its own name.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

class PKInviteAckRes {
    @SerializedName("UserId") var userId :Int = 0
    var InitUserId :Int = 0
    @SerializedName("Ack") var ack :Int = 0
    @SerializedName("Code") var code :Int = 0
}
