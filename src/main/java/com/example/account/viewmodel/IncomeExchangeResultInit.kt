package com.example.account.viewmodel

import androidx.lifecycle.MutableLiveData

// 收益兑换结果
internal val IncomeExchangeResultInit = { MutableLiveData<Boolean>() }
