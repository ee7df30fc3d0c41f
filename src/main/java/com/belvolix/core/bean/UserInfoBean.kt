package com.belvolix.core.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 用户资料 (user/getUserInfo). Parcelable because CacheData keeps it in MMKV, like UserBean. Every
 * field has a default, so AccountHelper can start from an empty bean.
 */
@Parcelize
data class UserInfoBean(
    var id: String = "",
    var nickname: String = "",
    var avatar: String = "",
    //"0" 女, "1" 男
    var sex: String = "",
    var headFrameImg: String = "",//头像框
    //余额 / 收益
    var coin: String = "",
    var income: String = "",
    var coin_level: Int = 0,//用户等级
    var income_level: Int = 0,//主播等级
    var anchor: AnchorExtInfo? = null,//主播扩展字段
    var anchor_task_hide: Int = 0,//0 显示助力任务
    var user_ext: UserExtInfo = UserExtInfo(),
    //VIP 与装扮
    var vip_level: Int = 0,
    var is_vip_card: Int = 0,
    var vip_nickname_color: String? = "",
    var card_frame_img: String = "",
    var good_number_id: String? = "",//靓号, "0" 为无
    var good_number_img_dong: String? = "",
    var good_number_color: String? = "",
    var medal_icon: String = "",
    var medal_common_icon: String = "",
    var large_coin_seller_img: String? = "",
    //关系
    var follow_status: Int = 0,//1、2 已关注
    var black_status: Int = 0,//0 未拉黑
    var fan_num: Int = 0,
    var follow_num: Int = 0,
    //直播间内
    var ban_chat: Int = 0,//1 禁言
    var isRoomManager: Int = 0,
    var isLoginerRoomManager: Int = 0,
    var is_mysterious: Int = 0//1 神秘人
) : Parcelable
