package com.belvolix.live.ui.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 声网Token
 */
internal val LiveViewModel.agoraTokenResult by lazy { MutableLiveData<String>() }
