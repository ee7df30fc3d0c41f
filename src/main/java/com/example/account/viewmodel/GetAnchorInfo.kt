/*
 * Fetches host details through the live API rather than the account API.
 */
package com.example.account.viewmodel

import com.belvolix.core.AppConfig
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.repository.ApiResponse

/**
 * 获取主播信息
 */
suspend fun getAnchorInfo(id: String): ApiResponse<HostInfo>{
    // The caller's id comes from AppConfig.getSelfId(), not AccountHelper, and goes into a
    // read-only map.
    val params = mapOf(
        "user_id" to AppConfig.getSelfId(),
        "anchor_user_id" to id
    )
    return RetrofitHelper.liveApi.hostInfo(params)
}
