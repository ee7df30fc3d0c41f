/*
 * Each call of this lambda creates a new, empty HostInfo LiveData.
 */
package com.example.account.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belvolix.net.bean.api.result.HostInfo

internal val HostResultInit = { MutableLiveData<HostInfo>() }
