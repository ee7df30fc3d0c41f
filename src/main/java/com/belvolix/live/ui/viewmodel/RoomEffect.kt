/*
 * Closed set of one-off room UI effects; being sealed, a when over RoomEffect covers every case
 * without an else branch.
 */
package com.belvolix.live.ui.viewmodel

import com.example.common.app.UiEffect

sealed class RoomEffect : UiEffect {

    data class LogEffect(val name: String, val event: String) : RoomEffect()

    /**
     * roomType is 1 unless the caller passes another value.
     */
    data class RoomTypeChange(var roomType: Int = 1) : RoomEffect()
    data class BeautyPanChange(var isShow: Boolean) : RoomEffect()
    data class UpdatePullEffect(var pullUrl: String) : RoomEffect()
    data class HostStatuEffect(var id: Int, var hostState: Int) : RoomEffect()

    /**
     * Data objects are single instances, so every close effect is the same value.
     */
    data object CloseEffect : RoomEffect()

    data object LoadErrorEvent : RoomEffect()
}
