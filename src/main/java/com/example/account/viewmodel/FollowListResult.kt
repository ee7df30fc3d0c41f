/*
 * Invoking this lambda creates a new LiveData that carries one BasePage2 page of ContactInfo
 * entries.
 */
package com.example.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belvolix.net.bean.api.result.ContactInfo
import com.belvolix.net.repository.BasePage2

val followListResult = { MutableLiveData<BasePage2<ContactInfo>>() }
