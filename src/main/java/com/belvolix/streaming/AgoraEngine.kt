package com.belvolix.streaming

/**
 * 声网（Agora）推拉流引擎
 */
object AgoraEngine {
    /**
     * 当前房间的声网token，获取失败或未获取时为null
     */
    var token: String? = null
}
