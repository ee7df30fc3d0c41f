/*
 * Lambda that creates a new, empty MutableLiveData for one paged LiveInfo list.
 */
package com.belvolix.live.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belvolix.net.bean.api.result.LiveInfo
import com.belvolix.net.repository.BasePage2

private val LiveListResultFactory = { MutableLiveData<BasePage2<LiveInfo>>() }
