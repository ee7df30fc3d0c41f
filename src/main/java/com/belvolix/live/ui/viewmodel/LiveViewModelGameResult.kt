/*
 * Nullable game-list LiveData, created once on first access and shared by every LiveViewModel.
 */
package com.belvolix.live.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belvolix.net.bean.api.result.RoomGameInfo

/**
 * 游戏列表
 */
internal val LiveViewModel.gameResult : MutableLiveData<List<RoomGameInfo>?> by lazy {
    MutableLiveData()
}
