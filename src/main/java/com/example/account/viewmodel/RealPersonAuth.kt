/*
 * Submits a face-check request for the current user and returns the API response unchanged.
 */
package com.example.account.viewmodel

import com.belvolix.core.AppConfig
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.EmptyBean

/**
 * 描述: 实人认证
 * @param token 认证token
 * @param img 认证图片
 */
internal suspend fun realPersonAuth(token: String, img: String): ApiResponse<EmptyBean> {
    // User id comes from AppConfig, not from the caller.
    val map = mapOf("user_id" to AppConfig.selfId, "token" to token, "check_images" to img)
    return RetrofitHelper.accountApi.faceDetection(map)
}
