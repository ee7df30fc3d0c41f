/*
 * Posts a follow request that pairs the current user's id with the target id, and returns the
 * account API response without inspecting it.
 */
package com.example.account.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.EmptyBean
import com.example.common.utils.helper.AccountHelper

/**
 * 关注用户
 */
suspend fun followUser(followUserId: String): ApiResponse<EmptyBean> {
    val params = HashMap<String, String>()
    params["user_id"] = AccountHelper.getUserId()
    params["follow_user_id"] = followUserId
    return RetrofitHelper.accountApi.followUser(params)
}
