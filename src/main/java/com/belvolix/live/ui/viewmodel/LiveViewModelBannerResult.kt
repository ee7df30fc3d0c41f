/*
 * Nullable banner-list LiveData, created once on first access and shared by every LiveViewModel.
 */
package com.belvolix.live.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belvolix.net.bean.api.result.BannerInfo

/**
 * banner列表
 */
internal val LiveViewModel.bannerResult : MutableLiveData<List<BannerInfo>?> by lazy {
    MutableLiveData()
}
