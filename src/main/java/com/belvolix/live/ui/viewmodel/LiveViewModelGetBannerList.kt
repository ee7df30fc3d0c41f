/*
 * Fetches banners for a type; only "type" is sent, with no user id as the other requests send.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.BannerInfo
import com.belvolix.net.repository.ApiResponse

internal suspend fun LiveViewModel.getBannerListRequest(type: String): ApiResponse<List<BannerInfo>> {
    val map = mapOf(
        "type" to type
    )
    return RetrofitHelper.liveApi.getBannerList(map)
}
