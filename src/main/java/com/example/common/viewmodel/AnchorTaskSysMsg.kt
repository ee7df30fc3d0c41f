package com.example.common.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.EmptyBean
import com.example.common.utils.helper.AccountHelper

import java.util.HashMap

/**
 * The request carries only the current user id, read at call time.
 */
suspend fun BaseViewModel.anchorTaskSysMsg(): ApiResponse<EmptyBean> {
    val map = HashMap<String, String>()
    map["user_id"] = AccountHelper.getUserId()
    return RetrofitHelper.getLiveApi().anchorTaskSysMsg(map)
}
