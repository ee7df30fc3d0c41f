package com.example.account.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 描述:设置特权的 [AccountViewModel.setupPrivilegeResult] 初始化器
 */
internal val SetupPrivilegeResultInitializer: () -> MutableLiveData<Int> = { MutableLiveData() }
