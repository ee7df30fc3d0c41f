package com.example.account.viewmodel

/**
 * 描述:设置密码失败时的回调
 */
internal val SetPwdErrorHandler: (Triple<String, String, Exception?>) -> Unit = {

}
