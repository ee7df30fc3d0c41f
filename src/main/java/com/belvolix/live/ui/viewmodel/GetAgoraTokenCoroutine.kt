/*
 * Fetches a room token for the current user and maps the result to one of three reducers. Code 0
 * gives the success state, any other code gives the failed state with that code, and a thrown
 * request gives the error state with the exception.
 */
package com.belvolix.live.ui.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.net.RetrofitHelper

suspend fun getAgoraTokenCoroutine(roomId: String, model: RoomViewModel) {
    try {
        val params = mapOf(
            "user_id" to AppConfig.getSelfId(),
            "room_id" to roomId,
        )
        // runCatching catches only the request. Exceptions thrown inside the onSuccess or
        // onFailure handlers reach the outer catch.
        runCatching {
            RetrofitHelper.liveApi.getAgoraToken(params)
        }.onSuccess {
            when (it.code) {
                0 -> {
                    LogUtils.d("TAG======", "getAgoraToken: ====0=======")
                    model.setState(AgoraTokenSuccessState(it))
                }

                else ->                 {
                    LogUtils.d("TAG======", "getAgoraToken: ====1=======")
                    model.setState(AgoraTokenFailedState(it))
                }
            }
        }.onFailure {
            LogUtils.d("TAG======", "getAgoraToken: ====2=======")
            model.setState(AgoraTokenErrorState(it))
        }
    } catch (e: Throwable) {
        // Errors outside the request itself are silently dropped
    }
}
