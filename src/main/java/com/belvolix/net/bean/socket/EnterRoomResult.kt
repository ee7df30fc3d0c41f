package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * Check dukuBanEnterTime for 0 (not muted) and -1 (muted permanently) before comparing it as an
 * end time. Any current time is greater than -1, so a permanent mute would look expired. The end
 * time is 10 digits, in seconds, so compare it with System.currentTimeMillis() / 1000. The mic and
 * camera status fields default to 1 (on) when omitted. The nullable vip and secret fields start as
 * "" but may hold null, so handle both.
 */
data class EnterRoomResult(
        @SerializedName("DukuCode") val dukuCode: Int,
        val DukuContent: String,
        @SerializedName("DukuUserId") val dukuUserId: Int,
        @SerializedName("DukuNickName") val dukuNickName: String,
        @SerializedName("DukuPhoto") val dukuPhoto: String,
        val DukuIsActor: Int,
        @SerializedName("DukuIsAdmin") val dukuIsAdmin: Int,
        @SerializedName("DukuGold") val dukuGold: Long,
        @SerializedName("DukuUserNum") val dukuUserNum: Int,
        @SerializedName("DukuUserIndex") val dukuUserIndex: Int,
        val DukuIsPlay: Int,
        @SerializedName("DukuPullUrl") val dukuPullUrl: String,
        val DukuHls_url: String,
        @SerializedName("DukuBanEnterTime") val dukuBanEnterTime: Long, // 用来判断禁言到什么时候。 0-未禁言。 -1-永久禁言 其他-结束时间( 10位时间戳)
        @SerializedName("DukuSex") val dukuSex: Int,
        @SerializedName("DukuSignature") val dukuSignature: String,
        @SerializedName("DukuCity_name") val dukuCity_name: String,
        @SerializedName("DukuLevel") val dukuLevel: Int,
        val DukuIsActorLeave: Int,
        @SerializedName("DukuIsRobot") val dukuIsRobot: Int,// 是否机器人
        @SerializedName("DukuIsRobotNotShow") val dukuIsRobotNotShow: Int,
        @SerializedName("DukuPretty_no") val dukuPretty_no: String,
        @SerializedName("DukuIs_super") val dukuIs_super: Int,
        val DukuRoomName: String,
        val DukuPretty_member_level: Int,
        @SerializedName("DukuPretty_unions_level") val dukuPretty_unions_level: Int,
        @SerializedName("DukuPretty_broadcast_name") val dukuPretty_broadcast_name: String,
        @SerializedName("DukuVipLevel") val dukuVipLevel: Int,
        val DukuVIPAnimation: Int,
        val DukuVipBgurl: String,
        @SerializedName("DukuHeadImageLevel") val dukuHeadImageLevel: Int,
        @SerializedName("DukuHeadImageUrl") val dukuHeadImageUrl: String,
        @SerializedName("DukuPrettyBgurl") val dukuPrettyBgurl: String,
        @SerializedName("DukuPrettyImageUrl") val dukuPrettyImageUrl: String,
        val DukuPrettySmallUrl: String,// 广播展示用的小icon
        @SerializedName("DukuBroadcast_id") val dukuBroadcast_id: Int,
        @SerializedName("DukuBroadcast_img") val dukuBroadcast_img: String,
        @SerializedName("DukuBroadcast_color") val dukuBroadcast_color: String,
        @SerializedName("DukuPrettyBigImageUrl") val dukuPrettyBigImageUrl: String,
        val DukuEffectRankFlag: Int,
        val DukuAnchorRankFlag: Int,
        val DukuLevel_next_gold: Long,
        @SerializedName("DukuGoldWater") val dukuGoldWater: Long,
        @SerializedName("DukuGoldWaterDay") val dukuGoldWaterDay: Long,
        val DukuIsActorBan: Int,
        val DukuCar_name: String,
        @SerializedName("DukuCar_animate") val dukuCar_animate: String,
        @SerializedName("DukuCar_floating") val dukuCar_floating: String,
        @SerializedName("DukuCar_icon") var dukuCar_icon: String,
        @SerializedName("DuKuGiftVersion") val duKuGiftVersion: String,
        var large_coin_seller_img: String,
        // 连麦
        var duku_in_lm: Int = 0,// 是否正在连麦
        var medal_icon: String = "",// 勋章url
        var source_channel: Int = 1,// 上麦渠道
        var actor_mic_status: Int = 1,// 连麦状态1=打开，0=关闭
        var actor_camera_status: Int = 1,// 摄像头状态1=打开，0=关闭

        // Vip
        var vip_head_url: String? = "",  //Vip用户头像挂件Url
        var vip_medal: String? = "",     //Vip用户勋章Url
        var vip_animation_url: String? = "",  //Vip用户专用入场动画Url

        var nickname_color: String? = "", // 广播 昵称颜色
        var secret: Int = 0,             // 是否是1是贵族隐身
        var secret_name: String? = "",   // 隐身名称
        var secret_head_url: String? = "" //隐身头像

)
