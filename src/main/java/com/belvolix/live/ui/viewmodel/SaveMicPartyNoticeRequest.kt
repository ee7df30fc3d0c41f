/*
 * Saves a mic-party notice's content for a room, sending the room id, user id, content and
 * liveThirdType.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.core.AppConfig
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.LiveCloseResult
import com.belvolix.net.repository.ApiResponse
import com.example.common.utils.helper.AccountHelper

// Sent through the openCloseVideo endpoint.
suspend fun saveMicPartyNoticeRequest(roomId: String,
                              content: String): ApiResponse<LiveCloseResult> {
    // No round_id, type or stream_key is sent here, and the room key is spelled roomId, not
    // room_id.
    return RetrofitHelper.liveApi.openCloseVideo(
        hashMapOf("roomId" to "$roomId", "user_id" to AccountHelper.getUserId(),  "content" to content,
            "live_third_type" to AppConfig.liveThirdType))
}
