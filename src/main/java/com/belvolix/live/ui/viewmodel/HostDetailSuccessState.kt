package com.belvolix.live.ui.viewmodel

import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.repository.ApiResponse
import com.example.common.app.LoadStatus

class HostDetailSuccessState(
    val response: ApiResponse<HostInfo>
): () -> RoomState {
    /**
     * loadStatus is LoadFinish even when response data is null.
     */
    override fun invoke(): RoomState = RoomState(
        hostInfo = response.data,
        loadStatus = LoadStatus.LoadFinish
    )
}
