package com.belvolix.net.bean.socket

import com.belvolix.core.AppConfig
import com.belvolix.core.utils.CommonUtil
import com.belvolix.net.utils.MD5Util
import com.google.gson.annotations.SerializedName

/**
 * Defaults are evaluated in order at construction, so DukuMd5Str signs this object's own
 * DukuTimeMill. The signature reads this object's DukuToken.
 */
data class SendEnterRoom(
    val DukuRoomId: Int, //房间号
    @SerializedName("DukuUserId") val dukuUserId: Int, //用户id
    var DukuToken: String = AppConfig.roomToken,
    val DukuFuncLevel: Int = 0x3d09,
    val DukuClientVer: Int = 1, // 版本号
    val DukuTimeMill: Long = CommonUtil.getTimeStamp().toLong(), // 时间戳
    // 签名：盐 + 时间戳 + 房间token 的MD5
    var DukuMd5Str: String = MD5Util.md5Hex("ROOM_SIGN_SALT" + DukuTimeMill + DukuToken),
    @SerializedName("DukuCalTimeVer") var dukuCalTimeVer: Int = 1,
    var vip_ver: Int = 1,
    var plat_form: Int = 1 // 平台
)
