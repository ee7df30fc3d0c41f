/*
 * Turns a token response into a RoomState with LoadFinish and the response's token, which is null
 * when the response has no data.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.net.bean.api.result.ZegoInfo
import com.belvolix.net.repository.ApiResponse
import com.example.common.app.LoadStatus

// State reducer handed to RoomViewModel.setState
class AgoraTokenSuccessState(
    val response: ApiResponse<ZegoInfo>
): () -> RoomState {
    override fun invoke(): RoomState = RoomState(
        loadStatus = LoadStatus.LoadFinish,
        zegoToken = response.data?.token
    )
}
