/*
 * Fetches a user's profile through the account API, keyed by the target user id and the entry
 * source.
 */
package com.example.account.viewmodel

import com.belvolix.core.bean.UserInfoBean
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse
import com.example.common.utils.helper.AccountHelper

import java.util.HashMap

internal suspend fun getUserInfo(userid: String, enterWay: Int): ApiResponse<UserInfoBean> {
    val map = HashMap<String, String>().apply {
        // An empty userid falls back to the current user's own id.
        put("target_user_id", userid.ifEmpty { AccountHelper.getUserId() })
        put("page_source", "$enterWay")
    }
    return RetrofitHelper.accountApi.getUserInfo(map)
}
