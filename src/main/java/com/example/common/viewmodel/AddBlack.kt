/*
 * Builds a string map from the current user id, read at call time, plus the target id and flag,
 * and returns the reply of accountApi.addBlack.
 */
package com.example.common.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.EmptyBean
import com.example.common.utils.helper.AccountHelper

import java.util.HashMap

suspend fun addBlack(target_user_id: String, is_black: Int): ApiResponse<EmptyBean> {
    val addblack = HashMap<String,String>()
    addblack["user_id"] = AccountHelper.getUserId()
    addblack["target_user_id"] = target_user_id
    // is_black goes out as decimal text, so 1 becomes "1".
    addblack["is_black"]=is_black.toString()
    return RetrofitHelper.accountApi.addBlack(addblack)
}
