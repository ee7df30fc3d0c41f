package com.belvolix.live.ui.viewmodel

import com.belvolix.net.bean.api.result.UserApplyStreamInfo
import com.belvolix.net.repository.ApiResponse

class ApplyStreamSuccessState(
    val response: ApiResponse<UserApplyStreamInfo>
): () -> RoomState {
    /**
     * userApplyZegonToken is null when the response had no data.
     */
    override fun invoke(): RoomState = RoomState(
        userApplyZegonToken = response.data
    )
}
