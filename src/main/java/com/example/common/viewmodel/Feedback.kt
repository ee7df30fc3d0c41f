/*
 * Sends the current user id and the given descr text to commonApi.feedback and returns its reply;
 * descr is passed on as given.
 */
package com.example.common.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.EmptyBean
import com.example.common.utils.helper.AccountHelper

import java.util.HashMap

suspend fun feedback(descr: String): ApiResponse<EmptyBean> {
    val feedback = HashMap<String,String>()
    feedback["user_id"] = AccountHelper.getUserId()
    feedback["descr"] = descr
    return RetrofitHelper.commonApi.feedback(feedback)
}
