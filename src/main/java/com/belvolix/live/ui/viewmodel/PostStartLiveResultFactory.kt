/*
 * Lambda that creates a new, empty MutableLiveData that pairs close info with its server result.
 */
package com.belvolix.live.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belvolix.net.bean.api.result.LiveCloseInfo
import com.belvolix.net.bean.api.result.LiveCloseResult
import kotlin.Pair

private val PostStartLiveResultFactory = { MutableLiveData<Pair<LiveCloseInfo, LiveCloseResult>>() }
