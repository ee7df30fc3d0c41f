/*
 * Sends the VIP privilege flag and returns the privilege data the API answers with.
 */
package com.example.account.viewmodel

import com.belvolix.core.bean.PrivilegeBean
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse

/**
 * 描述: 设置VIP特权
 */
internal suspend fun setupVipPrivilegeInfo(isSet:Int): ApiResponse<PrivilegeBean> {
    // The flag travels as its decimal string.
    val map = mapOf("is_set" to isSet.toString())
    return RetrofitHelper.accountApi.setupVipPrivilege(map)
}
