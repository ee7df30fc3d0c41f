/*
 * Logs in by password: builds a form map of account, encrypted password, VPN flag, country and
 * network operator, then returns the account API's response.
 */
package com.example.common.viewmodel

import com.blankj.utilcode.util.NetworkUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.bean.UserBean
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.utils.AESUtil
import com.belvolix.net.utils.RequestUtil
import com.example.common.utils.CommonUtils

//登录
suspend fun toLoginRequest(loginAccount: String?, password: String?): ApiResponse<UserBean> {
    val pairs: HashMap<String, String> = HashMap()
    pairs["account_id"] = loginAccount ?: ""
    // A null password is encrypted as an empty string, and if encryption returns null, an empty
    // pwd is sent.
    pairs["pwd"] = AESUtil.encrypt(password ?: "", AppConfig.pwsKey) ?: ""
    pairs["is_vpn"] = if (CommonUtils.isVpn()) "1" else "0"
    pairs["user_country"] = RequestUtil.getUserCountry()
    pairs["user_service"] = NetworkUtils.getNetworkOperatorName()
    return RetrofitHelper.accountApi.loginByPwd(pairs)
}
