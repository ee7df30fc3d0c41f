package com.belvolix.streaming

import com.belvolix.core.AppConfig
import com.belvolix.net.RetrofitHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * One token request for ZEGOEngine.getZegoToken. A reply with code 0 and a non-empty token goes to
 * callBack; anything else, a thrown request error included, asks again after 500 ms.
 */
internal suspend fun GetZegoTokenBody(roomId: String, callBack: (zegoToken: String) -> Unit, lifecycleScope: CoroutineScope) {
    val res = runCatching {
        RetrofitHelper.liveApi.getZegoToken(mapOf("user_id" to AppConfig.getSelfId(), "room_id" to roomId))
    }.getOrNull()
    val token = res?.takeIf { it.code == 0 }?.data?.token
    if (!token.isNullOrEmpty()) {
        callBack.invoke(token)
        return
    }
    delay(500L)
    ZEGOEngine.getZegoToken(lifecycleScope, roomId, callBack)
}
