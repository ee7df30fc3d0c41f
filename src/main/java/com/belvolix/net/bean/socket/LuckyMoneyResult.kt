/*
 * Holds one red-packet result record decoded from JSON.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields from the capitalized keys RedId, UserId and UserName.
 */
data class LuckyMoneyResult(
    @SerializedName("RedId") val redId: Int,
    @SerializedName("UserId") val userId: Int,
    @SerializedName("UserName") val userName: String
)
