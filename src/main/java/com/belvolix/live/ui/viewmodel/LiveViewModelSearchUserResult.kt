/*
 * One LiveData of user-search results; because the lazy delegate is top-level, every LiveViewModel
 * shares this same instance.
 */
package com.belvolix.live.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belvolix.net.bean.api.result.SearchUserInfo

val LiveViewModel.searchUserResult by lazy { MutableLiveData<List<SearchUserInfo>>() }
