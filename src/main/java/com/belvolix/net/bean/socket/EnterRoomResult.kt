package com.belvolix.net.bean.socket

/**
 * Check DukuBanEnterTime for 0 (not muted) and -1 (muted permanently) before comparing it as an
 * end time. Any current time is greater than -1, so a permanent mute would look expired. The end
 * time is 10 digits, in seconds, so compare it with System.currentTimeMillis() / 1000. The mic and
 * camera status fields default to 1 (on) when omitted. The nullable vip and secret fields start as
 * "" but may hold null, so handle both.
 */
data class EnterRoomResult(
        val DukuCode: Int,
        val DukuContent: String,
        val DukuUserId: Int,
        val DukuNickName: String,
        val DukuPhoto: String,
        val DukuIsActor: Int,
        val DukuIsAdmin: Int,
        val DukuGold: Long,
        val DukuUserNum: Int,
        val DukuUserIndex: Int,
        val DukuIsPlay: Int,
        val DukuPullUrl: String,
        val DukuHls_url: String,
        val DukuBanEnterTime: Long, // 用来判断禁言到什么时候。 0-未禁言。 -1-永久禁言 其他-结束时间( 10位时间戳)
        val DukuSex: Int,
        val DukuSignature: String,
        val DukuCity_name: String,
        val DukuLevel: Int,
        val DukuIsActorLeave: Int,
        val DukuIsRobot: Int,// 是否机器人
        val DukuIsRobotNotShow: Int,
        val DukuPretty_no: String,
        val DukuIs_super: Int,
        val DukuRoomName: String,
        val DukuPretty_member_level: Int,
        val DukuPretty_unions_level: Int,
        val DukuPretty_broadcast_name: String,
        val DukuVipLevel: Int,
        val DukuVIPAnimation: Int,
        val DukuVipBgurl: String,
        val DukuHeadImageLevel: Int,
        val DukuHeadImageUrl: String,
        val DukuPrettyBgurl: String,
        val DukuPrettyImageUrl: String,
        val DukuPrettySmallUrl: String,// 广播展示用的小icon
        val DukuBroadcast_id: Int,
        val DukuBroadcast_img: String,
        val DukuBroadcast_color: String,
        val DukuPrettyBigImageUrl: String,
        val DukuEffectRankFlag: Int,
        val DukuAnchorRankFlag: Int,
        val DukuLevel_next_gold: Long,
        val DukuGoldWater: Long,
        val DukuGoldWaterDay: Long,
        val DukuIsActorBan: Int,
        val DukuCar_name: String,
        val DukuCar_animate: String,
        val DukuCar_floating: String,
        var DukuCar_icon: String,
        val DuKuGiftVersion: String,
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
