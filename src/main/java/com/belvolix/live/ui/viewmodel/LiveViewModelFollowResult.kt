/*
 * Follow-outcome LiveData, created once lazily and shared by every LiveViewModel.
 */
package com.belvolix.live.ui.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 关注结果
 */
internal val LiveViewModel.followResult : MutableLiveData<Boolean> by lazy {
    MutableLiveData()
}
