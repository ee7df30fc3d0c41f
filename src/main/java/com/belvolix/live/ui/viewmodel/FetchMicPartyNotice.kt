/*
 * Sends the room id, the current user id and the configured live third type to the live API's
 * openCloseVideo endpoint, and returns its LiveCloseResult response as is.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.core.AppConfig
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.LiveCloseResult
import com.belvolix.net.repository.ApiResponse
import com.example.common.utils.helper.AccountHelper

suspend fun getMicPartyNoticeRequest(roomId: String): ApiResponse<LiveCloseResult> {
    val map = HashMap<String, String>()
    map["roomId"] = roomId.toString()
    map["user_id"] = AccountHelper.getUserId()
    map["live_third_type"] = AppConfig.getLiveThirdType()
    return RetrofitHelper.liveApi.openCloseVideo(map)
}
