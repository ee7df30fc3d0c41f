/*
 * String fields are nullable yet default to empty, and mic_pos defaults to 0, allowing no-argument
 * construction.
 */
package com.belvolix.net.bean.api.result

data class UserApplyStreamInfo (
    var url: String? = "",
    var stream_key: String? = "",
    var token: String? = "",
    var anchor_stream_key : String? = "",
    var room_id : String? = "",
    var watch_url: String? = "",
    var mic_pos: Int = 0,
    var user_head: String? = ""
)
