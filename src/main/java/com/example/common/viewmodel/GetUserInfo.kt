/*
 * Loads a user's profile from the account API; an empty ID means the logged-in user.
 */
package com.example.common.viewmodel

import com.belvolix.core.bean.UserInfoBean
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse
import com.example.common.utils.helper.AccountHelper

//获取用户信息
suspend fun getUserInfo(userid: String): ApiResponse<UserInfoBean> {
    val params = HashMap<String, String>()
    // For example, getUserInfo("") sends AccountHelper's ID, while getUserInfo("42") sends 42.
    params["target_user_id"] = if (userid.isEmpty()) AccountHelper.getUserId() else userid
    // page_source is always sent as the fixed string 12.
    params["page_source"] = "12"
    return RetrofitHelper.accountApi.getUserInfo(params)
}
