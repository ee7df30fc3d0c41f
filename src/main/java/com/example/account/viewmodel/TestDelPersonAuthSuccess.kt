package com.example.account.viewmodel

import android.util.Log

import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.EmptyBean

/**
 * 描述:测试删除实人认证信息成功时的回调
 */
internal val TestDelPersonAuthSuccess: (ApiResponse<EmptyBean>) -> Unit = {

    Log.d("TAG______", "testDelPersonAuth: ==============成功")
}
