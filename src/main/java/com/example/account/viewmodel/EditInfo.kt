/*
 * Sends a profile update that carries only the fields the caller supplied, keyed to the current
 * user id.
 */
package com.example.account.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.EmptyBean
import com.example.common.utils.helper.AccountHelper

/**
 * 修改用户信息
 */
suspend fun editInfo(nickName: String, sex: Int): ApiResponse<EmptyBean> {
    val params = HashMap<String, String>()
    params["user_id"] = AccountHelper.getUserId()

    // An empty nickname is left out of the request entirely.
    if (nickName.isNotEmpty()) {
        params["nick_name"] = nickName
    }
    // A negative sex value, e.g. -1, leaves the field out; 0 and above are sent as text.
    if (sex >= 0) {
        params["sex"] = sex.toString()
    }
    return RetrofitHelper.accountApi.editInfo(params)
}
