/*
 * Fetches the latest live info for the current account from the live API.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.LastLiveInfo
import com.belvolix.net.repository.ApiResponse
import com.example.common.utils.helper.AccountHelper

suspend fun lastLiveInfoRequest(): ApiResponse<LastLiveInfo> {
    // The user id is the only request field.
    return RetrofitHelper.liveApi.lastLiveInfo(hashMapOf("user_id" to AccountHelper.getUserId()))
}
