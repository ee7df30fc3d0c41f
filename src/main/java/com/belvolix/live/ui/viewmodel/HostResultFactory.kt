/*
 * Lambda that creates a new, empty MutableLiveData for nullable HostInfo.
 */
package com.belvolix.live.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belvolix.net.bean.api.result.HostInfo

private val HostResultFactory = { MutableLiveData<HostInfo?>() }
