/*
 * Requests one page of the live list, filtered by type, from the live API.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.LiveInfo
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.BasePage2

suspend fun liveListRequest(page: Int, type: String): ApiResponse<BasePage2<LiveInfo>> {
    // The page number is sent as a string, so page 2 becomes "2".
    return RetrofitHelper.liveApi.liveList(hashMapOf("page" to "$page", "type" to type))
}
