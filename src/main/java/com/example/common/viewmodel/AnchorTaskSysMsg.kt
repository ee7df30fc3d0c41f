package com.example.common.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.bean.SocketTipsBean
import com.example.common.utils.helper.AccountHelper

import java.util.HashMap

/**
 * The request carries only the current user id, read at call time; the reply's txt is the
 * message to show.
 */
suspend fun anchorTaskSysMsg(): ApiResponse<SocketTipsBean> {
    val map = HashMap<String, String>()
    map["user_id"] = AccountHelper.getUserId()
    return RetrofitHelper.liveApi.anchorTaskSysMsg(map)
}
