/*
 * Holds one socket message decoded by Gson: annotated properties take the named JSON key, and the
 * rest are read under their exact Kotlin names, capitalisation included. Every constructor
 * parameter has a default, so Kotlin also generates a no-argument constructor, which Gson can use
 * to leave absent keys at these defaults. Nested Details entries decode into Detail.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * 幸运中大奖
 */
public data class LuckyWinResult(
    val AnimationUrl: String = "",
    val BoasdcastType: Int = 0,
    val CNickname: String = "",
    val Cid: Int = 0,
    val Details: List<Detail> = listOf(),
    @SerializedName("GiftId") val giftId: Int = 0,
    val GiftPrice: Int = 0,
    @SerializedName("GiftSection") val giftSection: Int = 0,
    val GiftType: Int = 0,
    @SerializedName("Gold") val gold: Long = 0,
    val InRoomId: Int = 0,
    val IsAdmin: Int = 0,
    @SerializedName("IsBoastcast") val isBoastcast: Int = 0,
    val IsFirstWin: Int = 0,
    val IsLuckyPaodao: Int = 0,
    val IsLuckyPaodaoTime: Int = 0,
    val IsTransmit: Int = 0,
    val IsTyrantGift: Int = 0,
    @SerializedName("Level") val level: Int = 0,
    val LuckyDetails: String = "",
    @SerializedName("Mutiple") val mutiple: Int = 0,
    @SerializedName("NickName") val nickName: String = "",
    @SerializedName("Photo") val photo: String = "",
    val PropNum: Int = 0,
    val SEth: String = "",
    val SUC: String = "",
    val SendNum: Int = 0,
    @SerializedName("UserId") val userId: Int = 0,
    val WinEth: String = "",
    val WinTotalGold: Int = 0,
    val WinUc: String = ""
) {
    /**
     * Decodes each element of the Details array; a missing Num or Times stays 0.
     */
    data class Detail(
        val Num: Int = 0,
        val Times: Int = 0
    )
}
