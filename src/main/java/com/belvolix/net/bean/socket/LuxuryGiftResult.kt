package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an instance can be built with no arguments, and any value left
 * out reads as "" or 0. Only dNickName and nick_name_list are var and can be replaced after
 * construction. Each instance gets its own empty list by default.
 */
data class LuxuryGiftResult(val AnimationUrl: String = "",
                            val BoasdcastType: Int = 0,
                            val CNickname: String = "",
                            val Cid: Int = 0,
                            @SerializedName("DNickName") var dNickName: String = "",
                            val DPhoto: String = "",
                            @SerializedName("DUserId") val dUserId: Int = 0,
                            @SerializedName("GiftIcon") val giftIcon: String = "",
                            val GiftNum: Int = 0,
                            @SerializedName("GiftType") val giftType: Int = 0,
                            val InRoomId: Int = 0,
                            val IsAdmin: Int = 0,
                            val IsPlatAnimation: Int = 0,
                            val IsTransmit: Int = 0,
                            @SerializedName("ItemId") val itemId: Int = 0,
                            val ItemName: String = "",
                            val ItemNum: Int = 0,
                            @SerializedName("Level") val level: Int = 0,
                            @SerializedName("NickName") val nickName: String = "",
                            val Open_secret: Int = 0,
                            @SerializedName("Photo") val photo: String = "",
                            @SerializedName("Type") val type: Int = 0,
                            @SerializedName("UserId") val userId: Int = 0,
                            var nick_name_list: List<String> = ArrayList())
