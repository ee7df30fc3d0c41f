/*
 * Calls the account API's VIP privilege setup endpoint with a single fixed parameter and returns
 * its response.
 */
package com.example.account.viewmodel

import com.belvolix.core.bean.PrivilegeBean
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse

internal suspend fun getVipPrivilegeInfo(): ApiResponse<PrivilegeBean> {
    val param = mapOf("is_set" to "-1")
    return RetrofitHelper.accountApi.setupVipPrivilege(param)
}
