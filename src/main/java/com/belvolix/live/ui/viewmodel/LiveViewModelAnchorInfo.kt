package com.belvolix.live.ui.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.repository.ApiResponse
import com.example.common.utils.helper.AccountHelper

/**
 * Same hostInfo endpoint as getAnchorInfoFromUserIdRequest, but the caller id comes from AccountHelper.
 */
internal suspend fun LiveViewModel.anchorInfoRequest(anchorUserId: String): ApiResponse<HostInfo> {
    val map = HashMap<String, String>()
    map["user_id"] = AccountHelper.getUserId()
    map["anchor_user_id"] = anchorUserId
    return RetrofitHelper.liveApi.hostInfo(body = map)
}
