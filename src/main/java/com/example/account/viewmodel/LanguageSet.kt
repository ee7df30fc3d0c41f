/*
 * Calls the account API's language-set endpoint with only the current user's id and returns its
 * empty-bodied response.
 */
package com.example.account.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.EmptyBean
import com.example.common.utils.helper.AccountHelper

import java.util.HashMap

internal suspend fun languageSet(): ApiResponse<EmptyBean> =
    RetrofitHelper.accountApi.languageSet(HashMap<String, String>().apply {
        put("user_id", AccountHelper.getUserId())
    })
