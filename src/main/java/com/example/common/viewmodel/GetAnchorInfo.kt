/*
 * Requests host details for an anchor from the live API, tagged with the current user's ID.
 */
package com.example.common.viewmodel

import com.belvolix.core.AppConfig
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.repository.ApiResponse

//主播信息
suspend fun getAnchorInfo(id: String): ApiResponse<HostInfo> {
    // The current user's ID is read from AppConfig on every call.
    val mutableMapOf =
        mapOf<String, String>("user_id" to AppConfig.getSelfId(), "anchor_user_id" to id)

    return RetrofitHelper.liveApi.hostInfo(mutableMapOf)
}
