/*
 * Loads the anchor's profile for the current user. On code 0 it stores the profile and its room
 * cover on the view model before setting the success state. Other codes set the failed state, and
 * a thrown request sets the error state. Both log calls run before the code check, so they fire
 * for every response.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.core.AppConfig
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.utils.RoomLogUtils
import com.belvolix.net.utils.TestLogUtils

suspend fun hostDetailCoroutine(id: String, model: RoomViewModel) {
    try {
        val params = mapOf("user_id" to AppConfig.getSelfId(),
            "anchor_user_id" to id)
        runCatching {
            RetrofitHelper.liveApi.hostInfo(params)
        }.onSuccess {
            val hostInfo = it.data
            RoomLogUtils.log("获取主播信息___成功_${hostInfo?.user_id}")
            TestLogUtils.log("开始获取主播信息成功 --")
            when (it.code) {
                0 -> {
                    model.hostInfo = hostInfo
                    // A missing profile or cover gives an empty string, not null.
                    model.coverImg = hostInfo?.room_cover ?: ""
                    model.setState(HostDetailSuccessState(it))
                }

                else -> model.setState(HostDetailFailedState(it))
            }
        }.onFailure {
            model.setState(HostDetailErrorState(it))
        }
    } catch (e: Throwable) {
        // Errors outside the request itself are silently dropped
    }
}
