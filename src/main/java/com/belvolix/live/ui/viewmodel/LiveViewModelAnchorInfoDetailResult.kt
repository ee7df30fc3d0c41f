package com.belvolix.live.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belvolix.net.bean.api.result.HostInfo

/**
 * 主播信息
 */
val LiveViewModel.anchorInfoDetailResult by lazy { MutableLiveData<HostInfo>() }
