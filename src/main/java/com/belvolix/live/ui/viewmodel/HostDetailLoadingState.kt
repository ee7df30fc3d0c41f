/*
 * One shared reducer that gives a RoomState with only the loading status set.
 */
package com.belvolix.live.ui.viewmodel

import com.example.common.app.LoadStatus

object HostDetailLoadingState: () -> RoomState {
    override fun invoke(): RoomState = RoomState(
        loadStatus = LoadStatus.LoadLoading
    )
}
