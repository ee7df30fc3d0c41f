/*
 * Fetches one page of the current user's blacklist as ContactInfo entries.
 */
package com.example.account.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.ContactInfo
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.BasePage2
import com.example.common.utils.helper.AccountHelper

/**
 *  获取黑名单
 */
suspend fun getBlackList(page: Int): ApiResponse<BasePage2<ContactInfo>> {
    val params = HashMap<String, String>()
    params["user_id"] = AccountHelper.getUserId()
    // The page number is sent as decimal text with no lower bound, so zero or a negative page
    // reaches the server.
    params["page"] = page.toString()
    return RetrofitHelper.accountApi.getBlackList(params)
}
