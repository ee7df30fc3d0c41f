package com.example.account.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 描述:充值的 [AccountViewModel.rechargeResult] 初始化器
 */
internal val RechargeResultInitializer: () -> MutableLiveData<Boolean> = { MutableLiveData() }
