/*
 * Requests a room token from the live API, identifying the caller by AppConfig.selfId rather than
 * AccountHelper, and returns the ZegoInfo reply.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.core.AppConfig
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.ZegoInfo
import com.belvolix.net.repository.ApiResponse

/**
 * 获取声网Token
 */
internal suspend fun LiveViewModel.getAgoraTokenRequest(roomId: String): ApiResponse<ZegoInfo> {
    val map = mapOf(
        "user_id" to AppConfig.selfId,
        "room_id" to roomId
    )

    return RetrofitHelper.liveApi.getAgoraToken(
        body = map
    )
}
