/*
 * Gson-mapped record of pack id under "RedPackId", equipment and official, all defaulted.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

data class ProtoRedPDrawReQuest (
    @SerializedName("RedPackId") var redPackId: Int = 0,
    var equipment: String = "",
    var official:Int=0
)
