/*
 * Requests a Zego token for a room from the live API, sending the current user id and the room id.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.ZegoInfo
import com.belvolix.net.repository.ApiResponse
import com.example.common.utils.helper.AccountHelper

suspend fun zegoTokenRequest(roomId: String): ApiResponse<ZegoInfo> {
    return RetrofitHelper.liveApi.getZegoToken(hashMapOf("user_id" to AccountHelper.getUserId(), "room_id" to roomId))
}
