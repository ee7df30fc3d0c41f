package com.belvolix.net.bean.socket

/**
 * Every field has a default, so a no-argument instance is available.
 */
data class ProtoRedPDrawReQuest (
    var RedPackId: Int = 0,
    var equipment: String = "",
    var official:Int=0
)
