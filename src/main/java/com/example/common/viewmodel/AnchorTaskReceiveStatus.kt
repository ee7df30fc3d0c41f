/*
 * Sends only the current user id, read at each call, to liveApi.anchorTaskReceiveStatus and
 * returns its ApiResponse wrapping AnchorTaskReveiceInfo.
 */
package com.example.common.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.AnchorTaskReveiceInfo
import com.belvolix.net.repository.ApiResponse
import com.example.common.utils.helper.AccountHelper

import java.util.HashMap

suspend fun anchorTaskReceiveStatus(): ApiResponse<AnchorTaskReveiceInfo> {
    val map = HashMap<String, String>()
    map["user_id"] = AccountHelper.getUserId()
    return RetrofitHelper.liveApi.anchorTaskReceiveStatus(map)
}
