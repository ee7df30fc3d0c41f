/*
 * Builds a RoomState for a non-zero token response code, with LoadFailed holding that code and
 * zegoToken set to null.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.net.bean.api.result.ZegoInfo
import com.belvolix.net.repository.ApiResponse
import com.example.common.app.LoadStatus

class AgoraTokenFailedState(
    val response: ApiResponse<ZegoInfo>
): () -> RoomState {
    override fun invoke(): RoomState = RoomState(
        loadStatus = LoadStatus.LoadFailed(response.code),
        zegoToken = null
    )
}
