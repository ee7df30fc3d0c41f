/*
 * Creates a fresh, empty MutableLiveData for HostInfo results on each call.
 */
package com.example.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belvolix.net.bean.api.result.HostInfo

val HostResultFactory: () -> MutableLiveData<HostInfo> = {
    MutableLiveData<HostInfo>()
}
