/*
 * Fetches recommended live rooms for the signed-in user, keyed by an anchor id.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.LiveInfo
import com.belvolix.net.repository.ApiResponse
import com.example.common.utils.helper.AccountHelper

suspend fun getRecommendRoomsRequest(userId: String): ApiResponse<List<LiveInfo>> {
    val map = HashMap<String, String>()
    // The argument is the anchor; the viewer id comes from AccountHelper.
    map["anchor_user_id"] = userId.toString()
    map["user_id"] = "${AccountHelper.getUserId()}"
    return RetrofitHelper.liveApi.getRecommendRooms(map)
}
