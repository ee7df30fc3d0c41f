/*
 * Fetches recharge configuration for the current user.
 */
package com.example.account.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.RechargeInfo
import com.belvolix.net.repository.ApiResponse
import com.example.common.utils.helper.AccountHelper

/**
 * 描述:充值列表请求
 */
internal suspend fun rechargeList():ApiResponse<RechargeInfo> {
    val map = hashMapOf<String, String>()
    map["user_id"] = AccountHelper.getUserId()
    // Both ids are the current user, so the request covers recharging one's own account.
    map["to_user_id"] = AccountHelper.getUserId()

    return RetrofitHelper.accountApi.getRechargeConfig(map)
}
