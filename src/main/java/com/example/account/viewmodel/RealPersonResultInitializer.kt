package com.example.account.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 描述:[AccountViewModel.realPersonResult] 初始化器
 */
internal val RealPersonResultInitializer: () -> MutableLiveData<Pair<Int, String>> =
    { MutableLiveData() }
