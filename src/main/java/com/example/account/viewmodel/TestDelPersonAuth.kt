/*
 * Asks the account API to delete face-check data for one hard-coded user id.
 */
package com.example.account.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.EmptyBean

/**
 * 描述:测试用,删除固定测试用户的实人认证信息
 */
internal suspend fun testDelPersonAuth(): ApiResponse<EmptyBean> {
    // Ignores the signed-in account.
    val map = mapOf("user_id" to "1234")

    return RetrofitHelper.accountApi.testDelFaceInfo(map)
}
