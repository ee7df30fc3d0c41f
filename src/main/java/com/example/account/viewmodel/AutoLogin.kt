/*
 * Re-authenticates the stored user by posting the saved id and token plus device network details
 * to the account API, and returns the user record response unchanged.
 */
package com.example.account.viewmodel

import com.blankj.utilcode.util.NetworkUtils
import com.belvolix.core.bean.UserBean
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.utils.RequestUtil
import com.example.common.utils.CommonUtils
import com.example.common.utils.helper.AccountHelper

/**
 * 自动登录
 */
suspend fun autoLogin(): ApiResponse<UserBean> {
    val params = HashMap<String, String>()
    params["user_id"] = AccountHelper.getUserId()
    params["token"] = AccountHelper.getToken()
    // The VPN check is encoded as "1" or "0" rather than as a boolean.
    params["is_vpn"] = if (CommonUtils.isVpn()) "1" else "0"
    params["user_country"] = RequestUtil.getUserCountry()
    params["user_service"] = NetworkUtils.getNetworkOperatorName()
    return RetrofitHelper.accountApi.autoLogin(params)
}
