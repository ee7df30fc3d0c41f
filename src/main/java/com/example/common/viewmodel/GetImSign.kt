/*
 * Requests an IM signature for the logged-in user from the account API, sending only that user's
 * ID read from AccountHelper.
 */
package com.example.common.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.ImSignResult
import com.belvolix.net.repository.ApiResponse
import com.example.common.utils.helper.AccountHelper

//获取IM签名
suspend fun getImSign(): ApiResponse<ImSignResult> {
    val params = HashMap<String, String>()
    params["user_id"] = AccountHelper.getUserId()
    return RetrofitHelper.accountApi.getImSign(params)
}
