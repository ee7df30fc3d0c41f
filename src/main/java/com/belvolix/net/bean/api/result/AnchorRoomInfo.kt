/*
 * Carries an anchor's room details as mutable fields, each with a default: profile, room status
 * and freeze state, cover and name, mic count, screenshot checking, and third-party live settings.
 */
package com.belvolix.net.bean.api.result

data class AnchorRoomInfo(
    var nickname:String ="",
    var avatar : String="",
    var room_status :Int =0,
    var unions_id :Int = 0,
    var is_freeze : Int=0,
    var freeze_time : String="",
    var room_cover :String = "",
    var room_name:String ="",
    var multi_mike_num : Int=1,
    var isNewLiveTime: Int = 0,
    var to_check_face: Int = 0, /*0--不截图 1--截图*/
    var mike_9_Live_show: Int = 0,/*非本公会跨麦时是否显示连麦标签，0--不显示，1--显示*/
    var live_screenshot_interval: Int = 0,//Live_监播检测，主播端的截图间隔，单位秒
    var live_third_type:Int = 0, /*三方类型，0--声网，1--腾讯，2--网易*/
    var shengwang_app_heart_live_time: Int = 180 /*连麦声网App 是否活跃,单位：秒*/
)
