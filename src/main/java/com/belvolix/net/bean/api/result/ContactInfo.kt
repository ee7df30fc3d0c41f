/*
 * Holds one contact's profile as mutable fields, each defaulting to an empty string or zero, so it
 * can be built with no arguments.
 */
package com.belvolix.net.bean.api.result

/**
 * As a data class, equals, hashCode and copy use all fifteen fields.
 */
data class ContactInfo(
    var user_id:String = "",
    var nickname:String = "",
    var level:Int = 0,
    var is_open:Int = 0, //1在播 0非
    var room_id:Int = 0,
    var sex:Int = 0,
    var follow_id:String = "",
    var pull_url:String = "",
    var avatar:String = "",
    var black_uid:String = "",
    var descr:String = "",
    var medal_icon :String = "",
    var good_number_id :String = "",
    var good_number_img_dong :String = "",
    var good_number_color :String = ""
)
