/*
 * Gson maps the JSON keys UserId and IsInRoom to camelCase properties, while CarryId keeps its own
 * name.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

data class ActorIsInRoomResult(
    @SerializedName("UserId") var userId:Int,
    @SerializedName("IsInRoom") var isInRoom:Boolean,
    var CarryId:Int
)
