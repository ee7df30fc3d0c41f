/*
 * Sends the income string, with AppConfig.selfId as the user id, to the account API's income2coin
 * call and returns its response.
 */
package com.example.account.viewmodel

import com.belvolix.core.AppConfig
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.EmptyBean

internal suspend fun income2coin(income: String): ApiResponse<EmptyBean> =
    RetrofitHelper.accountApi.income2coin(mapOf("user_id" to AppConfig.selfId, "income" to income))
