/*
 * Builds a RoomState for a non-zero host-info code, with LoadFailed holding that code and hostInfo
 * set to null.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.repository.ApiResponse
import com.example.common.app.LoadStatus

class HostDetailFailedState(
    val response: ApiResponse<HostInfo>
): () -> RoomState {
    override fun invoke(): RoomState = RoomState(
        loadStatus = LoadStatus.LoadFailed(response.code),
        hostInfo = null
    )
}
