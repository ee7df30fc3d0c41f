/*
 * One lazily created Boolean LiveData, shared by every LiveViewModel receiver.
 */
package com.belvolix.live.ui.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 加入黑名单
 */
internal val LiveViewModel.addBlackResult : MutableLiveData<Boolean> by lazy {
    MutableLiveData()
}
