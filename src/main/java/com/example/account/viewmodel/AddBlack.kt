/*
 * Sends one request that adds or removes a blacklist entry for the current user and returns the
 * API response unchanged.
 */
package com.example.account.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.EmptyBean
import com.example.common.utils.helper.AccountHelper

/**
 * 添加/取消黑名单
 */
suspend fun addBlack(targetUserId: String, isBlack: Int): ApiResponse<EmptyBean> {
    val params = HashMap<String, String>()
    params["user_id"] = AccountHelper.getUserId()
    params["target_user_id"] = targetUserId
    // The flag is sent as decimal text, e.g. 1 becomes "1", with no range check.
    params["is_black"] = isBlack.toString()
    return RetrofitHelper.accountApi.addBlack(params)
}
