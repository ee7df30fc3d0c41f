/*
 * Fetches the banner list for a given type from the live API, passing the type as the only request
 * parameter.
 */
package com.example.common.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.BannerInfo
import com.belvolix.net.repository.ApiResponse

suspend fun getBanner(type: String): ApiResponse<List<BannerInfo>> {
    val mutableMapOf =
        mapOf<String, String>("type" to type)

    return RetrofitHelper.liveApi.getBannerList(mutableMapOf)
}
