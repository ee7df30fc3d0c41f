package com.example.account.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 描述:设置密码的 [AccountViewModel.setPwdResult] 初始化器
 */
internal val SetPwdResultInitializer: () -> MutableLiveData<Boolean> = { MutableLiveData() }
