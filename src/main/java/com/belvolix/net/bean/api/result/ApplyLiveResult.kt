/*
 * Carries room and stream details for a live request; room_status, stream_key, url and push_method
 * have no default and must be supplied.
 */
package com.belvolix.net.bean.api.result

data class ApplyLiveResult(
    var head_img :String ="",
    var room_id : String = "",
    var room_img :String  ="",
    val room_status: Int,
    val stream_key: String,

    val url : String,
    val live_round_id: Long = 0L,
    //0 rtmp 1轻代理
    val  push_method: Int,
)
