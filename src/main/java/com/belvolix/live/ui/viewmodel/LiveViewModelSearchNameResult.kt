/*
 * One LiveData of name-search results; because the lazy delegate is top-level, every LiveViewModel
 * shares this same instance.
 */
package com.belvolix.live.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belvolix.net.bean.api.result.SearchNameInfo

val LiveViewModel.searchNameResult by lazy { MutableLiveData<List<SearchNameInfo>>() }
