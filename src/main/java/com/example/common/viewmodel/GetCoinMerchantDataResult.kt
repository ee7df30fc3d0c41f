/*
 * Loads coin-merchant data about a target user from the live API; the request pairs the logged-in
 * user's ID from AccountHelper with the target's ID, passed through unchanged.
 */
package com.example.common.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.CoinMerchantData
import com.belvolix.net.repository.ApiResponse
import com.example.common.utils.helper.AccountHelper

// 获取币商数据
suspend fun getCoinMerchantDataResult(target_user_id: String): ApiResponse<CoinMerchantData> {
    val param = HashMap<String, String>()
    param["user_id"] = AccountHelper.getUserId()
    param["target_user_id"] = target_user_id
    return RetrofitHelper.liveApi.getCoinMerchanData(param)
}
