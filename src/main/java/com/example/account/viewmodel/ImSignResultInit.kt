package com.example.account.viewmodel

import androidx.lifecycle.MutableLiveData

// 获取im签名结果
internal val ImSignResultInit = { MutableLiveData<Pair<Boolean, String>>() }
