/*
 * Lambda that creates a new, empty MutableLiveData for AnchorRoomInfo.
 */
package com.belvolix.live.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belvolix.net.bean.api.result.AnchorRoomInfo

private val RoomStatusResultFactory = { MutableLiveData<AnchorRoomInfo>() }
