/*
 * Requests an Agora token for the current user and room and passes a non-empty one to
 * AgoraEngine.updateToken. runCatching turns any thrown request error into null, so a failed call,
 * a non-zero code and a null or empty token all reach the retry branch.
 */
package com.belvolix.streaming

import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.net.RetrofitHelper
import kotlinx.coroutines.delay

internal suspend fun agoraTokenRetry(retryCount: Int, type: Int) {
    val params = mapOf(
        "user_id" to AppConfig.selfId,
        "room_id" to AgoraEngine.curRoomId,
    )
    val res = runCatching {
        RetrofitHelper.liveApi.getAgoraToken(params)
    }.getOrNull()
    if (res != null) {
        LogUtils.d("TAG======", "getAgoraToken: ==========获取token成功=====${res.data?.token}")
        if (res.code == 0) {
            res.data?.token?.also {
                if (it.isNotEmpty()) {
                    AgoraEngine.updateToken(it)
                    return
                }
            }
        }
    }
    // Request failed or returned no token: retry after a short pause while attempts remain
    if (retryCount > 0) {
        delay(500L)
        // The count shrinks by one per pass: starting at 2 hands on 1, then 0, and a call that
        // gets 0 requests nothing more.
        AgoraEngine.getAgoraToken(type, retryCount - 1)
    }
}
