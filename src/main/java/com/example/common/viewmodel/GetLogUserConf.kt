/*
 * Fetches the logged-in user's configuration from the live API, sending only the user ID that
 * AccountHelper returns at call time.
 */
package com.example.common.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.UserConfBean
import com.belvolix.net.repository.ApiResponse
import com.example.common.utils.helper.AccountHelper

suspend fun getLogUserConf(): ApiResponse<UserConfBean> {
    val mutableMapOf = mapOf<String, String>("user_id" to AccountHelper.getUserId())
    return RetrofitHelper.liveApi.getUserConf(mutableMapOf)
}
