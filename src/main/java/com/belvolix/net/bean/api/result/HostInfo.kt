/*
 * Holds one host's profile, room and feature-switch values as a Kotlin data class with defaults
 * for all but two fields. Fields declared var can be changed in place after construction, while
 * val fields can only change through copy(). Equality and hashing use every constructor property,
 * so changing a var field also changes the instance's hash.
 */
package com.belvolix.net.bean.api.result

/**
 * Only play_list_app_update_time and play_list_app_cache_expire have no default, so every
 * construction must pass both. Unless given, multi_mike_num starts at 1, piaotiao_queue_len at 30,
 * isHardware at 1 and pub_chat_guide at null.
 */
data class HostInfo(

    var avatar: String = "",
    val banned: String = "",
    val city_name: String = "",
    val create_time: String = "",
    var gold: String = "",
    val income_level: String = "",
    val intr: String = "",
    val is_black: Int = 0,
    var is_follow: Int = 0,
    var is_open: Int = 0,
    val level: String = "",
    val masonry: String = "",
    var nickname: String = "",
    val phone: String = "",
    val room_cover: String = "",
    val room_id: Int = 0,
    val room_name: String = "",
    val room_status: String = "",
    val sex: String = "",
    val tags: String = "",
    val total_masonry: String = "",
    val watch_url: String = "",
    var user_id: String = "",

    var duku_game_list_switch_new: Int = 0,    //判断是否显示游戏图标 （每日大作游戏开关（1|0））

    var duku_game_list_switch_for_anchor: Int = 0,  //主播端 是否显示游戏图标 （每日大作游戏开关（1|0））
    var headFrameImg: String = "",

    var multi_mike_num: Int = 1,

    var pub_chat_guide: GuideInfo? = null, // 公屏指南

    var piaotiao_queue_len: Int = 30,

    //弹幕游戏开关
    var danzhu_game_switch_new: Int = 0, //是否显示弹幕游戏  （每日大作游戏开关（1：有弹幕游戏，2 ：连麦的弹幕游戏，3：主播端不显示，其它：全部隐藏））
    var danzhu_game_switch_for_anchor: Int = 0,  //主播端 是否显示游戏图标 （每日大作游戏开关（1：有弹幕游戏，2 ：连麦的弹幕游戏，3：主播端不显示，其它：全部隐藏））
    var danzhu_game_urls: MutableList<String> = mutableListOf(),

    //App列表 更新时间戳
    var play_list_app_update_time: Int,
    var play_list_app_cache_expire: Int,

    //是否软编硬编标识
    var isHardware:Int=1,//是否是硬编 1为是 0为否
    var room_bg: String? = "",//房间背景图

    // VIP相关字段
    var vip_nickname_color: String? = "",    // 主播的VIP昵称颜色
    var anchor_vip_level: Int = 0,   // 主播的VIP等级
    var vip_top_room_priv: Int = 0, //vip排行榜10 没有 11有
    var vip_top_room_count: Int = 0,   //排行榜竞价成功的个数

    var circle_icon:String?="",  //圈子图标

    var free_game_list_switch: Int = 0,     // 游戏列表开关 1 不添加 0添加
    var stream_key: String? = "",
    var live_third_type: Int = 0    // 第三方直播的类型
)
