package com.belvolix.net.bean.socket

/**
 * 更新推流信息
 * @param Rtmp_pull 视频流
 */
data class UpdateStreamResult(
    var Rtmp_pull: String,
    var Hls_url: String,
)
