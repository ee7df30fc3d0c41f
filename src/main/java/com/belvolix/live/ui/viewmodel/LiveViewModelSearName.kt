/*
 * Suspending call that sends the given text as the only "keyword" field to the live API's name
 * search and returns its paged response as is.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.SearchNameInfo
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.BasePage2

suspend fun LiveViewModel.searNameRequest(key: String): ApiResponse<BasePage2<SearchNameInfo>> {

    val map = mapOf(
        "keyword" to key
    )
    return RetrofitHelper.liveApi.searchName(map)
}
