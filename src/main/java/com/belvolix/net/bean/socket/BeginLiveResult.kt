/*
 * Carries the result of starting a live session: code, title, actor identity, pull and push stream
 * URLs and stream key, plus mic, camera and display settings with constructor defaults.
 */
package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

data class BeginLiveResult(
        @SerializedName("Code") val code: Int,
        val Title: String,
        val ActorId: Int,
        @SerializedName("NickName") val nickName: String,
        @SerializedName("Rtmp_pull") val rtmp_pull: String,
        val Hls_url: String,
        val Rtmp_push: String,
        var mode: Int=0,
        var stream_key:String,        //流id
        var actor_mic_status: Int=1,
        var actor_camera_status: Int=1,
        var background: String? = "",   //主播直播背景
        var circle_icon: String? = "",   // 圈子图标
        var plat_form: Int =0          //推流渠道类型
)
