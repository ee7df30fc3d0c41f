/*
 * Asks the live API to open a stream between the current user and the anchor. On a zero response
 * code it passes an ApplyStreamSuccessState to the view model. Any non-zero code or thrown request
 * shows the same connect-fail toast and sets no state.
 */
package com.belvolix.live.ui.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.live.R
import com.belvolix.net.RetrofitHelper
import com.example.common.utils.builder.shortToast
import com.example.common.utils.helper.AccountHelper

suspend fun applyStreamCoroutine(roomId: String,anchor_user_id:String,watch_url:String?,roomType:Int,streamKey:String,mic_pos:Int,userHead:String,model: RoomViewModel) {
    try {
        runCatching {
            RetrofitHelper.liveApi.applyStream(
                mapOf(
                    "room_id" to roomId,
                    "user_id" to AccountHelper.getUserId(),
                    "anchor_user_id" to anchor_user_id,
                    "watch_url" to watch_url.toString(),
                    "multi_mike_num" to roomType.toString(),
                    "live_third_type" to AppConfig.getLiveThirdType(),
                    "anchor_stream_key" to streamKey
                )
            )
        }.onSuccess {
            when (it.code) {
                0 -> {
                    LogUtils.d("TAG======", "getApplyStream: ========申请到了即构的token==")
                    // The caller's stream key, mic position and head image are copied into the
                    // response data before the state is built. When data is null, these writes are
                    // skipped and the success state holds null.
                    it.data?.anchor_stream_key = streamKey
                    it.data?.mic_pos = mic_pos
                    it.data?.user_head = userHead
                    model.setState(ApplyStreamSuccessState(it))
                }
                else -> {
                    shortToast(R.string.txt_line_mic_connect_fail)
                }
            }
        }.onFailure {
            shortToast(R.string.txt_line_mic_connect_fail)
        }
    } catch (e: Throwable) {
        // Errors outside the request itself are silently dropped
    }
}
