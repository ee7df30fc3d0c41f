/*
 * A closed set of room events, so an exhaustive when over it must gain a branch for each new
 * subclass.
 */
package com.belvolix.live.ui.viewmodel

import com.example.common.app.UiEvent

/**
 * 直播间的事件，由 RoomViewModel.handleEvent 处理
 */
sealed class RoomEvent : UiEvent {
    /**
     * The objects carry no data and are singletons, while the data classes compare by their
     * fields, so two events with equal values are equal.
     */
    data object NavToPlayEvent : RoomEvent()
    data object CloseRoomEvent : RoomEvent()
    data class GetHostDetailEvent(val hostId: String) : RoomEvent()
    data class ApplyLiveEvent(val roomType: Int) : RoomEvent()
    data object CloseLiveEvent : RoomEvent()
    data class UploadCoverEvent(val path: String) : RoomEvent()
    data class HostStateChangeEvent(val hostState: Int) : RoomEvent()
    data class UpdatePullUrlEvent(val pullUrl: String) : RoomEvent()
    data class BlockEvent(val userId: String, val blockStatus: Int) : RoomEvent()
    data class PublishTipEvent(val tip: String) : RoomEvent()
    data class PublishErrEvent(val tip: Int) : RoomEvent()
    data class BeautyChangeEvent(val beauty: Boolean) : RoomEvent()
    data object PKLeftGetStream : RoomEvent()
    data class RoomTypeChangeEvent(val roomType: Int) : RoomEvent()
    data object ConsumeEvent : RoomEvent()
}
