/*
 * Carries the server's reply to a mic-link up or down request, decoded by Gson; annotated fields
 * read capitalized JSON keys, while the others use their Kotlin names exactly as written.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * 上下连麦回包
 */
class LMActorAckRes {
    @SerializedName("UserId") var userId = 0
    @SerializedName("Status") var status = 0
    @SerializedName("Code") var code = 0
    @SerializedName("ErrStr") var errStr: String? = null
    var ActorName: String? = null
    @SerializedName("NickName") var nickName: String? = null
    var ActorImgHead: String? = null
    var ActorId = 0
    var mic_pos = 0
    var lm_gold: Long = 0

    @SerializedName("AudioType") var audioType = 0
    @SerializedName("ImgHead") var imgHead: String? = null
    @SerializedName("RoomName") var roomName: String? = null
    var micro_status = 0

    var vip_level = 0
    var header_icon = "" //头像框
    /**
     * Unlike header_icon, this is nullable, so a JSON null can be stored here.
     */
    var circle_icon : String? = ""   //vip圆形图标
}
