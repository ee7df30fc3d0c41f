/*
 * Lambda that creates a new, empty MutableLiveData for a LiveInfo list.
 */
package com.belvolix.live.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belvolix.net.bean.api.result.LiveInfo

private val RecommendListResultFactory = { MutableLiveData<List<LiveInfo>>() }
