/*
 * Builds a RoomState whose load status carries the given Throwable as an error.
 */
package com.belvolix.live.ui.viewmodel

import com.example.common.app.LoadStatus

class AgoraTokenErrorState(
    val error: Throwable
): () -> RoomState {
    override fun invoke(): RoomState = RoomState(
        loadStatus = LoadStatus.LoadError(error)
    )
}
