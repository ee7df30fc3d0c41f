/*
 * Gson payload in which Type serializes by its own name and the other three use capitalized keys.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

data class SendManagerUser (
    val Type: Int,
    @SerializedName("UserId") val userId: Int,
    @SerializedName("Time") val time: Long,
    @SerializedName("Flag") val flag: Int
)
