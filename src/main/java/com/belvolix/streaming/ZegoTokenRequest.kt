/*
 * Requests a Zego room token for the current user and roomId inside lifecycleScope and hands a
 * non-empty token to callBack. A non-zero code, a missing or empty token, or a thrown request all
 * lead to another attempt after 500 ms with no retry limit. Retries end only on success or when
 * the scope is cancelled.
 */
package com.belvolix.streaming

import com.belvolix.core.AppConfig
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.ZegoInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun ZEGOEngine.getZegoToken(
    lifecycleScope: CoroutineScope,
    roomId: String,
    callBack: (token: String) -> Unit
) {
    lifecycleScope.launch {
        val param = mapOf("user_id" to AppConfig.getSelfId(), "room_id" to roomId)
        // runCatching turns request exceptions into the onFailure branch instead of ending the
        // coroutine.
        val result = runCatching { RetrofitHelper.liveApi.getZegoToken(param) }
        result.onSuccess {
            if (it.code == 0) {
                val token = (it.data as ZegoInfo?)?.token
                if (!token.isNullOrEmpty()) {
                    callBack.invoke(token)
                    // Returning here skips the retry below, so callBack runs once per successful
                    // chain.
                    return@launch
                }
            }

            // No usable token yet: retry after 500 ms
            lifecycleScope.launch {
                delay(500)
                getZegoToken(lifecycleScope, roomId, callBack)

            }
        }
        result.onFailure {
            lifecycleScope.launch {
                delay(500)
                getZegoToken(lifecycleScope, roomId, callBack)
            }
        }
    }
}
