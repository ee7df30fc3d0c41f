package com.example.account.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belvolix.net.bean.api.result.RechargeInfo

/**
 * 描述:充值列表的 [AccountViewModel.rechargeListResult] 初始化器
 */
internal val RechargeListResultInitializer: () -> MutableLiveData<RechargeInfo> =
    { MutableLiveData() }
