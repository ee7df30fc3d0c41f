/*
 * Holds the app's configuration, with nested types for version info, live-stream resolution
 * presets and server host lists. The flags are Int switches; where the field comments say so, 0
 * means off and 1 means on. The nested lists default to empty. Every class here implements
 * Serializable, because Java serialization of a ConfigResult reaches each nested object and throws
 * NotSerializableException if any of them cannot be serialized.
 */
package com.belvolix.core.bean

import java.io.Serializable

/**
 * Every Kotlin caller must pass the parameters that have no default. Defaults, such as the 90 for
 * both live times, apply only when that argument is left out.
 */
data class ConfigResult(
    val about_us: String,
    val android_exam: Boolean,
    val is_allow_upload_img: Int,
    val is_exam_ios_android: Int,
    val is_open_local_push: Int,
    val is_push_flow: Int,
    val login_type: List<String>,
    val oss_exam_url: String,
    val oss_production_url: String,
    val oss_return_url: String,
    val privacy_agree: String,
    val register_agree: String,
    val version_info: VersionInfo,
    val service_email: String,
    val platform_notice: String, // 平台公告
    var income2coinRatio: String, //提现兑换金币的汇率
    var app_backend_live_time: Int = 90, //后台断连时间
    var app_heart_live_time: Int = 90, //心跳断连时间
    var live_resolution_conf: LiveResolutionInfo? = null,
    var host_conf: LiveHostConfigInfo? = null,
    var duku_whatsapp: String, // 官方 WhatsApp
    var out_room_game_list_switch: Int = 0, // 房间外游戏列表开关:0关,1开
    var index_pop_switch: Int = 0, // 首页弹窗开关:0关,1开
    var index_pop_url: String? = "", // 首页弹窗链接
    var index_pop_img: String? = "", // 首页弹窗图片地址
    var index_pop_mini_img: String? = "", // 首页弹窗缩小为icon后图片地址
    var theme_ui_switch: Int = 0, // 主题ui开关 0关 1开
    var theme_ui: String = "", // 主题ui皮肤索引
    var thirdparty_service_url: String? = "",//聊天客服链接
    var game_center_level: Int = 0, //游戏中心开放等级
    var withdraw_min_level: Int = 0,//提现权限等级
    var redpack_style: String = "red", // 红包提币皮肤类型
    var gift_list_version: String = "", // 礼物列表版本号
    var play_list_version: String = "" // 玩法列表版本号
) : Serializable {
    /**
     * is_force is an Int rather than a Boolean, so callers compare it to a number.
     */
    data class VersionInfo(
        val desc: String,
        var is_force: Int,
        var url: String,
        val version_num: String,
        var download_url_arr: String,
    ) : Serializable

    /**
     * Each role can hold several presets. Only pk is nullable, so readers must null-check it,
     * while the other lists start as empty ArrayLists.
     */
    data class LiveResolutionInfo(
        var single_mike_anchor: MutableList<LiveResolutionBean> = ArrayList(), //单人连麦主播的分辨率
        var single_mike_user: MutableList<LiveResolutionBean> = ArrayList(), //单人连麦观众的分辨率
        var multi_mike_anchor: MutableList<LiveResolutionBean> = ArrayList(), //多人或PK主播的分辨率
        var multi_mike_user: MutableList<LiveResolutionBean> = ArrayList(), //多人或PK观众的分辨率
        var pk: MutableList<LiveResolutionBean>? = ArrayList(), //PK时主播的分辨率
        var mike9_anchor: MutableList<LiveResolutionBean> = ArrayList(), //9人连麦主播的分辨率
    ) : Serializable

    /**
     * fps defaults to 20, while width, height and bitrate default to 0.
     */
    data class LiveResolutionBean(
        var w: Int = 0,
        var h: Int = 0,
        var bps: Int = 0,
        var fps: Int = 20,
    ) : Serializable

    /**
     * Each HTTP server entry carries several addresses, while each WebSocket entry is a bare
     * string.
     */
    data class LiveHostConfigInfo(
        var host_url_arr: MutableList<HostUrlConfigBean> = ArrayList(), //HTTP端的服务器列表
        var host_websocket_arr: MutableList<String> = ArrayList(), //WebSocket端的服务器列表
    ) : Serializable

    /**
     * With its empty-string defaults, an entry built without arguments holds no address of any
     * kind.
     */
    data class HostUrlConfigBean(
        var host_url: String = "",//服务器地址
        var host_cdn: String = "",//服务器CDN地址
        var host_h5: String = "",//服务器首页地址
        var oss_url: String = "",//服务器上传域名地址
    ) : Serializable
}
