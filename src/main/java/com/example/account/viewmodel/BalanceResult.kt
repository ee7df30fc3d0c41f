/*
 * Each call of this lambda creates a separate LiveData for a BalanceInfo value.
 */
package com.example.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belvolix.core.bean.BalanceInfo

val balanceResult = { MutableLiveData<BalanceInfo>() }
