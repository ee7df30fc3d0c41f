/*
 * Forwards to checkHostApi.checkNewHost with no arguments and no user id, returning its
 * ApiResponse unchanged.
 */
package com.example.common.viewmodel

import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.CheckNewHostResult
import com.belvolix.net.repository.ApiResponse

suspend fun checkNewHost(): ApiResponse<CheckNewHostResult> {
    return RetrofitHelper.checkHostApi.checkNewHost()
}
