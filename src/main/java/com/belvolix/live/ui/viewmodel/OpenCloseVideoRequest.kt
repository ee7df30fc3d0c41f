/*
 * Sends an open or close video request for a live round to the live API, along with the current
 * user and AppConfig.liveThirdType.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.core.AppConfig
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.LiveCloseResult
import com.belvolix.net.repository.ApiResponse
import com.example.common.utils.helper.AccountHelper

suspend fun openCloseVideoRequest(roundId: Long, type: Int, streamKey: String): ApiResponse<LiveCloseResult> {
    // round_id and type go as strings, and stream_key is sent unchanged.
    return RetrofitHelper.liveApi.openCloseVideo(
        hashMapOf("round_id" to "$roundId", "type" to "$type", "stream_key" to streamKey,
            "user_id" to AccountHelper.getUserId(),
            "live_third_type" to AppConfig.liveThirdType
        )
    )
}
