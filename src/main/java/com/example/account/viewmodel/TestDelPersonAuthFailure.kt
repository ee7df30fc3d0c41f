package com.example.account.viewmodel

import android.util.Log

/**
 * 描述:测试删除实人认证信息失败时的回调
 */
internal val TestDelPersonAuthFailure: (Triple<String, String, Exception?>) -> Unit = {
    Log.d("TAG______", "testDelPersonAuth: ==============失败！")
}
