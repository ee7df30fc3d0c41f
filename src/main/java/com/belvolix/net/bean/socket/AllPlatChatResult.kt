/*
 * Holds one chat result decoded from JSON by Gson. It carries a status code with error text, the
 * message content, sender and receiver names and flags, and level, fan, VIP and noble details. It
 * also has image URLs, colors and a list of medal entries.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * Properties marked with SerializedName take camelCase names for capitalized JSON keys, and the
 * rest use the JSON key as their name. This class has no no-argument constructor, so Gson sets
 * fields directly: a key missing from the JSON leaves its field null despite the non-null type,
 * and the HgMedal default list applies only when code calls the constructor.
 */
data class AllPlatChatResult(
    @SerializedName("Code") var code: Int,
    @SerializedName("ErrStr") var errStr: String,
    var ChatType: Int,
    var DUserID: Int,
    var Content: String,
    var RoomNumber: String,
    @SerializedName("SNickName") var sNickName: String,
    @SerializedName("DNickName") var dNickName: String,
    var STime: String,
    var IsActor: Int,
    var DIsActor: Int,
    var SDeviceType: Int,
    var BanTime: Long,
    @SerializedName("Gold") var gold: Long,
    @SerializedName("HeadImageUrl") var headImageUrl: String,
    var ConsumeLevel: Int,
    var ActorLevel: Int,
    @SerializedName("SUserId") var sUserId: Int,
    var SPhoto: String,
    @SerializedName("SIsAdmin") var sIsAdmin: Int,
    var Pretty_no: String,
    var Pretty_member_level: Int,
    var Pretty_unions_level: Int,
    var Pretty_broadcast_name: String,
    @SerializedName("VipLevel") var vipLevel: Int,
    var VipBgurl: String,
    var PrettyBgurl: String,
    var PrettyImageUrl: String,
    var PrettySmallUrl: String,
    var Broadcast_id: Int,
    var Broadcast_img: String,
    var Broadcast_color: String,
    @SerializedName("PrettyBigImageUrl") var prettyBigImageUrl: String,
    var EffectRankFlag: Int,
    var IsActorBan: Int,
    var IsNewRegUser: Int,
    var FirstRechageIcon: String,
    var FirstRechargeWH: String,
    var Fans_level: Int,
    var Fans_val: Int,
    var Fans_Type: Int,
    var Fans_Name: String,
    var Fans_Curr_Anchor: Int,
    var Fans_img: Int,
    var IsOfficial: Int,
    var CmdId: Int,
    var Experience: Int,
    var Open_secret: Int,
    var GuardType: Int,
    var NobleLevel: Int,
    var Bubble_icon: String,
    var Chat_color: String,
    var HgMedal: MutableList<ChatHgMedalInfo> = arrayListOf()

)
