/*
 * Requests the current user's balance with only the user id, and returns the API response as-is
 * for callers to unwrap.
 */
package com.example.account.viewmodel

import com.belvolix.core.bean.BalanceInfo
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse
import com.example.common.utils.helper.AccountHelper

/**
 * 获取用户余额
 */
suspend fun getBalance(): ApiResponse<BalanceInfo> {
    val params = HashMap<String, String>()
    params["user_id"] = AccountHelper.getUserId()
    return RetrofitHelper.accountApi.getBalance(params)
}
