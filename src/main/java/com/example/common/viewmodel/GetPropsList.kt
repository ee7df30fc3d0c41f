/*
 * Fetches the logged-in user's bag of props and gifts from the live API; the only parameter is the
 * user ID from AccountHelper.
 */
package com.example.common.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.BagGiftResult
import com.belvolix.net.repository.ApiResponse
import com.example.common.utils.helper.AccountHelper

suspend fun getPropsList(): ApiResponse<BagGiftResult> {
    val mutableMapOf = mapOf<String, String>("user_id" to AccountHelper.getUserId())
    return RetrofitHelper.liveApi.getPropList(mutableMapOf)
}
