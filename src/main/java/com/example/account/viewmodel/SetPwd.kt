/*
 * Sends a new password and its confirmation, each AES-encrypted, for the current account.
 */
package com.example.account.viewmodel

import com.belvolix.core.AppConfig
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.EmptyBean
import com.belvolix.net.utils.AESUtil
import com.example.common.utils.helper.AccountHelper

/**
 * 描述:设置密码
 */
internal suspend fun setPwd(pwd:String, confirmPwd:String):ApiResponse<EmptyBean> {
    val map = hashMapOf<String, String>()
    map["account_id"] = AccountHelper.getUserId()
    // A null encryption result is sent as an empty value rather than aborting the call.
    map["pwd"] = AESUtil.encrypt(pwd, AppConfig.pwsKey) ?: ""
    map["confirm_pwd"] = AESUtil.encrypt(confirmPwd, AppConfig.pwsKey) ?: ""
    return RetrofitHelper.accountApi.setPwd(map)
}
