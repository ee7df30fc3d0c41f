/*
 * Builds a RoomState whose load status carries the request's Throwable as an error.
 */
package com.belvolix.live.ui.viewmodel

import com.example.common.app.LoadStatus

class HostDetailErrorState(
    val error: Throwable
): () -> RoomState {
    override fun invoke(): RoomState = RoomState(
        loadStatus = LoadStatus.LoadError(error)
    )
}
