package com.belvolix.net.bean.socket

import com.google.gson.annotations.SerializedName

/**
 * 更新推流信息
 * @param rtmp_pull 视频流
 */
data class UpdateStreamResult(
    @SerializedName("Rtmp_pull") var rtmp_pull: String,
    var Hls_url: String,
)
