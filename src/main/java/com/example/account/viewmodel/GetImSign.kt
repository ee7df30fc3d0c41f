/*
 * Requests an IM signature by passing only the current user's id to the account API and returning
 * its response.
 */
package com.example.account.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.ImSignResult
import com.belvolix.net.repository.ApiResponse
import com.example.common.utils.helper.AccountHelper

import java.util.HashMap

internal suspend fun getImSign(): ApiResponse<ImSignResult> =
    RetrofitHelper.accountApi.getImSign(
        HashMap<String, String>().apply {
            put("user_id", AccountHelper.getUserId())
        }
    )
