/*
 * Holds the live-room screen state as one UiState value: load status, cover path, stream and token
 * data, host details, block details and a tip message.
 */
package com.belvolix.live.ui.viewmodel

import com.belvolix.net.bean.api.result.ApplyLiveResult
import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.bean.api.result.UserApplyStreamInfo
import com.belvolix.net.bean.socket.PkZegoToken
import com.example.common.app.LoadStatus
import com.example.common.app.UiState

/**
 * As a data class, copy() can derive a changed state and equals compares every field; the var
 * fields, such as hostState (default -1), can also change in place on one instance.
 */
data class RoomState(
    override var stateId: Int = 0,
    var isKeyBoardState: Boolean = false,
    val loadStatus: LoadStatus = LoadStatus.LoadInit,
    val coverPath: String = "",
    val streamInfo: ApplyLiveResult? = null,
    val zegoToken: String? = null,
    val hostInfo: HostInfo? = null,
    var hostState: Int = -1,
    var rtmp_pull: String? = null,
    var blockUserId: String? = null,
    var blockStatus: Int? = null,
    var tipMsg: String? = null,
    val reApplyZegoToken: PkZegoToken? = null,
    var userApplyZegonToken: UserApplyStreamInfo? = null,
    var getLeftUrlSuccess: Boolean? = null

) : UiState
