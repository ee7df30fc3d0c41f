/*
 * Builds the gift-list request from the current account's user id and returns the common API's
 * response unchanged.
 */
package com.example.common.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.GiftResult
import com.belvolix.net.repository.ApiResponse
import com.example.common.utils.helper.AccountHelper

// 获取礼物列表
suspend fun giftListRequest(): ApiResponse<List<GiftResult>> {
    val map: HashMap<String, String> = hashMapOf()
    map["user_id"] = AccountHelper.getUserId()
    return RetrofitHelper.commonApi.giftList(map)
}
