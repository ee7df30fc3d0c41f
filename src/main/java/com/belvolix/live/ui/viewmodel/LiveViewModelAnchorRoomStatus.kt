/*
 * Queries the signed-in user's anchor room state, sending only the user id and returning the live
 * API reply without posting it anywhere.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.AnchorRoomInfo
import com.belvolix.net.repository.ApiResponse
import com.example.common.utils.helper.AccountHelper

/**
 * 查询主播房间状态
 */
internal suspend fun LiveViewModel.anchorRoomStatusRequest(): ApiResponse<AnchorRoomInfo> {
    val map = HashMap<String, String>()
    map["user_id"] = AccountHelper.getUserId()
    return RetrofitHelper.liveApi.anchorRoomStatus(body = map)
}
