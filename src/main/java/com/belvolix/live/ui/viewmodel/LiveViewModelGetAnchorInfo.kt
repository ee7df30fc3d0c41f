/*
 * Fetches anchor details from the hostInfo endpoint for a given anchor id and returns the reply,
 * with no LiveData updated.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.core.AppConfig
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.repository.ApiResponse

/**
 * 主播信息
 */
internal suspend fun LiveViewModel.getAnchorInfoFromUserIdRequest(id: String): ApiResponse<HostInfo> {
    // Unlike anchorInfoRequest, the caller id here comes from AppConfig.selfId.
    val map = mapOf(
        "user_id" to AppConfig.selfId,
        "anchor_user_id" to id
    )
    // Map passed positionally; anchorInfoRequest names the body argument.
    return RetrofitHelper.liveApi.hostInfo(map)
}
