/*
 * One LiveData of VIP gold-receive flags, shared by every LiveViewModel because the lazy delegate
 * is top-level.
 */
package com.belvolix.live.ui.viewmodel

import androidx.lifecycle.MutableLiveData

val LiveViewModel.vipReceiveGoldResult by lazy { MutableLiveData<Boolean>() }
