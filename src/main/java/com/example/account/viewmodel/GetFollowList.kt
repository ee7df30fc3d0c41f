/*
 * Sends a paged follow-list request for the current user and returns the account API response
 * unchanged.
 */
package com.example.account.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.ContactInfo
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.BasePage2
import com.example.common.utils.helper.AccountHelper

import java.util.HashMap

internal suspend fun getFollowList(type: Int, page: Int): ApiResponse<BasePage2<ContactInfo>> =
    RetrofitHelper.accountApi.getFollowList(HashMap<String, String>().apply {
        put("user_id", AccountHelper.getUserId())
        // Type and page are sent as decimal strings, so page 3 becomes "3".
        put("type", "$type")
        put("page", "$page")
    })
